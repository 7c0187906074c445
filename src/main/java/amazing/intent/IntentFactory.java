/*
 * Builds an explicit intent to the screen class that RouteResolver returns for a target name,
 * using utilcode's app as the context. The source is attached as a string extra. No flags are set,
 * so callers add any they need.
 */
package amazing.intent;

import amazing.codec.ByteStrings;
import amazing.shared.RouteResolver;

import android.content.Intent;

import com.blankj.utilcode.util.Utils;

/** Intents to the feature screens that the notifications open. */
public final class IntentFactory {
    private IntentFactory() {
    }

    /** The feature screen routed under {@code targetName}, told where it was opened from. */
    public static Intent createIntent(String targetName, String source) {
        return new Intent(Utils.getApp(), RouteResolver.resolveRouteClass(targetName))
                .putExtra(ByteStrings.decode(new byte[0], new byte[0]), source);
    }
}
