package amazing.notification;

import amazing.codec.ByteStrings;
import amazing.shared.TextHelper;

import android.app.PendingIntent;
import android.text.Spanned;

import com.welsatra.notification.R;

/**
 * The package-change notification whose message is the changed package's name (the listener's payload).
 */
public final class PayloadText extends BaseNotification {
    private final String payload;

    public PayloadText(String payload) {
        this.payload = payload;
    }

    @Override
    public CharSequence getDescription() {
        return TextHelper.getStringResWithDefaults(R.string.f, null, 1, null);
    }

    @Override
    public Spanned getMessage() {
        return TextHelper.fromHtmlText(TextHelper.getStringRes(R.string.payload_text, payload));
    }

    @Override
    public int getIconRes() {
        return R.drawable.j;
    }

    @Override
    public String getTargetName() {
        return ByteStrings.decode(new byte[0], new byte[0]);
    }

    @Override
    public PendingIntent createPendingIntent(String sourceName) {
        return buildPendingIntent(sourceName);
    }
}
