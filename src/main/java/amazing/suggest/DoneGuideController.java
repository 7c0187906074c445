/*
 * Drives a screen that suggests a follow-up tool. bindCard fills the toolbar icons, title,
 * description and button label from the held ToolCard, shows the root view and reports a display
 * event. A tap on the root or the button runs ContinueAction, which reports a click event, opens
 * the card's target activity with one fixed extra and finishes the host activity. Both event paths
 * put the card key into the supplied Intent, when there is one, before copying its extras into the
 * event parameters, so that Intent is changed as a side effect.
 */
package amazing.suggest;

import amazing.analytics2.AnalyticHelperKt;
import amazing.analytics2.EventParams;
import kotlin.jvm.functions.Function0;
import amazing.codec.ByteStrings;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.TuplesKt;
import kotlin.Unit;
import amazing.shared.ActivityNavigator;

import android.content.Intent;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.welsatra.module.databinding.ActivityDoneGuideLayoutBinding;

public final class DoneGuideController {
    private final ToolCard card;
    private final ActivityDoneGuideLayoutBinding binding;
    /**
     * May be null; the event paths then skip writing the card key and pass null to
     * applyIntentExtras.
     */
    private final Intent intent;

    public DoneGuideController(AppCompatActivity activity, ToolCard card, ActivityDoneGuideLayoutBinding binding, Intent intent) {
        Intrinsics.checkNotNullParameter(activity, ByteStrings.decode(new byte[]{}, new byte[]{}));
        Intrinsics.checkNotNullParameter(card, ByteStrings.decode(new byte[]{}, new byte[]{}));
        Intrinsics.checkNotNullParameter(binding, ByteStrings.decode(new byte[]{}, new byte[]{}));
        this.card = card;
        this.binding = binding;
        this.intent = intent;

        // One ContinueAction instance serves both listeners, so a tap on the root or on the button
        // runs the same flow; the tapped view itself is ignored.
        Function0 action = new ContinueAction(activity);
        binding.getRoot().setOnClickListener(view -> DoneGuideController.onRootClick(action, view));
        binding.clickButton.setOnClickListener(view -> DoneGuideController.onButtonClick(action, view));

    }

    private static final void onRootClick(Function0 action, View it) {
        Intrinsics.checkNotNullParameter(action, ByteStrings.decode(new byte[]{}, new byte[]{}));
        action.invoke();
    }

    private static final void onButtonClick(Function0 action, View it) {
        Intrinsics.checkNotNullParameter(action, ByteStrings.decode(new byte[]{}, new byte[]{}));
        action.invoke();
    }

    // Logs the click, opens the suggested tool and closes the current screen
    private final class ContinueAction extends Lambda implements Function0 {
        private final AppCompatActivity activity;

        ContinueAction(AppCompatActivity activity) {
            // An arity of zero matches Function0, whose invoke takes no arguments and returns
            // Unit.
            super(0);
            this.activity = activity;
        }

        @Override
        public Object invoke() {
            continueFlow();
            return Unit.INSTANCE;
        }

        public final void continueFlow() {
            EventParams params = new EventParams();
            params.put(ByteStrings.decode(new byte[]{}, new byte[]{}), ByteStrings.decode(new byte[]{}, new byte[]{}));
            Intent sourceIntent = getIntent();
            if (sourceIntent == null) {
                sourceIntent = null;
            } else {
                // Writes the card key into the caller's Intent, changing it, so the extras copied
                // on the next step include that key.
                sourceIntent.putExtra(ByteStrings.decode(new byte[]{}, new byte[]{}), getCard().getKey());
            }
            AnalyticHelperKt.applyIntentExtras(params, sourceIntent);
            // Bundle.getString gives null when the entry is absent; whatever is read is passed
            // along with the parameters to reportEventIfNotListed.
            String value = params.getBundle().getString(ByteStrings.decode(new byte[]{}, new byte[]{}));
            AnalyticHelperKt.reportEventIfNotListed(ByteStrings.decode(new byte[]{}, new byte[]{}), value, params);
            ShortcutEntry entry = getCard().getTarget();
            // Opens the card's target activity with one extra, then finishes the host so that back
            // navigation does not return to this screen.
            ActivityNavigator.startActivityWithExtras$default(activity, entry.getActivity(), MapsKt.mapOf(TuplesKt.to(ByteStrings.decode(new byte[]{}, new byte[]{}), ByteStrings.decode(new byte[]{}, new byte[]{}))), false, 4, null);
            activity.finish();
        }
    }

    /**
     * Must be called to fill the views. Each call logs the display event again and writes the key
     * into the intent again.
     */
    public final void bindCard() {
        ActivityDoneGuideLayoutBinding layout = binding;
        layout.toolbarStartIcon.setImageResource(getCard().getIconRes());
        layout.toolbarEndIcon.setImageResource(getCard().getBgRes());
        layout.toolbarTitle.setText(getCard().getTitle());
        layout.toolbarTitleDesc.setText(getCard().getDescription());
        layout.clickButton.setText(getCard().getTarget().getName());
        // The root is shown only after every view has its content.
        layout.getRoot().setVisibility(View.VISIBLE);
        EventParams params = new EventParams();
        params.put(ByteStrings.decode(new byte[]{}, new byte[]{}), ByteStrings.decode(new byte[]{}, new byte[]{}));
        Intent sourceIntent = getIntent();
        if (sourceIntent == null) {
            sourceIntent = null;
        } else {
            sourceIntent.putExtra(ByteStrings.decode(new byte[]{}, new byte[]{}), getCard().getKey());
        }
        AnalyticHelperKt.applyIntentExtras(params, sourceIntent);
        String value = params.getBundle().getString(ByteStrings.decode(new byte[]{}, new byte[]{}));
        AnalyticHelperKt.reportEventIfNotListed(ByteStrings.decode(new byte[]{}, new byte[]{}), value, params);
    }

    public final ToolCard getCard() {
        return card;
    }

    public final Intent getIntent() {
        return intent;
    }
}
