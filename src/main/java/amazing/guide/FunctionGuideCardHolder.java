/*
 * Wraps one Prompt in a rounded guide card popup anchored to a view. The constructor checks its
 * inputs, builds the GuidePopup around the binding root, and binds listeners straight away. show
 * records the prompt, reports it through onShown, and then displays the popup. The guide button
 * and the highlight both run one shared action, which dismisses the popup and then passes the
 * prompt to onAction. The icon dismisses and calls onDismiss instead. hide closes the popup only
 * when the prompt no longer wants to be shown.
 */
package amazing.guide;

import amazing.codec.ByteStrings;
import kotlin.Unit;
import amazing.feature.Prompt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import android.content.Context;
import com.welsatra.security.R;
import android.view.View;

import com.welsatra.cleaner.databinding.HomeFunctionGuideCardItemBinding;
import com.welsatra.lib.view.GuidePopup;
import com.bytedance.applog.tracker.Tracker;

public final class FunctionGuideCardHolder implements GuideCard<HomeFunctionGuideCardItemBinding> {
    private final Context context;
    private final HomeFunctionGuideCardItemBinding binding;
    private final View anchor;
    private final Prompt item;
    /**
     * Invoked with the prompt each time show runs, after the showing is recorded.
     */
    private final Function1<Prompt, Unit> onShown;
    /**
     * Gets the prompt once the popup is dismissed through the guide button or the highlight.
     */
    private final Function1<Prompt, Unit> onAction;
    /**
     * Runs after the icon dismisses the popup, with no prompt passed.
     */
    private final Function0<Unit> onDismiss;
    private final GuidePopup popup;

    public FunctionGuideCardHolder(Context context, HomeFunctionGuideCardItemBinding binding, View anchor, Prompt item, Function1<? super Prompt, Unit> onShown, Function1<? super Prompt, Unit> onAction, Function0<Unit> onDismiss) {
        Intrinsics.checkNotNullParameter(context, ByteStrings.decode(new byte[]{}, new byte[]{}));
        Intrinsics.checkNotNullParameter(binding, ByteStrings.decode(new byte[]{}, new byte[]{}));
        Intrinsics.checkNotNullParameter(anchor, ByteStrings.decode(new byte[]{}, new byte[]{}));
        Intrinsics.checkNotNullParameter(item, ByteStrings.decode(new byte[]{}, new byte[]{}));
        Intrinsics.checkNotNullParameter(onShown, ByteStrings.decode(new byte[]{}, new byte[]{}));
        Intrinsics.checkNotNullParameter(onAction, ByteStrings.decode(new byte[]{}, new byte[]{}));
        Intrinsics.checkNotNullParameter(onDismiss, ByteStrings.decode(new byte[]{}, new byte[]{}));
        this.context = context;
        this.binding = binding;
        this.anchor = anchor;
        this.item = item;
        // Narrowing casts let the fields match the getter types. The callbacks are only ever given
        // this holder's Prompt.
        this.onShown = (Function1<Prompt, Unit>) onShown;
        this.onAction = (Function1<Prompt, Unit>) onAction;
        this.onDismiss = onDismiss;
        // Built only after every field is set, since the builder goes through getContext,
        // getAnchor and getBinding. Position.d, Shape.c, a radius of 10 and a zero offset shape
        // and place the card. The binding root becomes the popup content.
        GuidePopup popup = GuidePopup.Builder.with(getContext()).setAnchor(getAnchor()).setPosition(GuidePopup.Position.d).setContent(getBinding().getRoot()).setShape(GuidePopup.Shape.c).setRadius(10).setOffset(0, 0).setMaskColor(getContext().getColor(R.color.guide_mask)).build();
        Intrinsics.checkNotNullExpressionValue(popup, ByteStrings.decode(new byte[]{}, new byte[]{}));
        this.popup = popup;
        // Binding in the constructor means the text and listeners are ready before show is first
        // called.
        bindViews();
    }

    public Context getContext() {
        return this.context;
    }

    @Override // amazing.guide.GuideCard
    public void hide() {
        // While the prompt still wants to be shown, hide leaves the popup visible.
        if (!getItem().shouldShow()) {
            getPopup().dismiss();
        }
    }

    public Prompt getItem() {
        return this.item;
    }

    public GuidePopup getPopup() {
        return this.popup;
    }

    public HomeFunctionGuideCardItemBinding getBinding() {
        return this.binding;
    }

    public Function0<Unit> getDismissAction() {
        return this.onDismiss;
    }

    public Function1<Prompt, Unit> getOnAction() {
        return this.onAction;
    }

    public Function1<Prompt, Unit> getOnShown() {
        return this.onShown;
    }

    public View getAnchor() {
        return this.anchor;
    }

    /**
     * The action shared by the guide button and the highlight listener.
     */
    private final class ActionCallback extends Lambda implements Function0 {
        ActionCallback() {
            super(0);
        }

        @Override
        public Object invoke() {
            runAction();
            return Unit.INSTANCE;
        }

        /**
         * Dismisses before calling onAction, so the popup is already closed when the prompt is
         * handed on.
         */
        public final void runAction() {
            FunctionGuideCardHolder.this.getPopup().dismiss();
            FunctionGuideCardHolder.this.getOnAction().invoke(FunctionGuideCardHolder.this.getItem());
        }
    }

    /**
     * Guide-button click: the view goes to the tracker first, then the shared action runs.
     */
    private static final void onActionClick(Function0 action, View view) {
        Tracker.onClick(view);
        Intrinsics.checkNotNullParameter(action, ByteStrings.decode(new byte[]{}, new byte[]{}));
        action.invoke();
    }

    /**
     * Icon click: tracked, then the popup is dismissed and onDismiss runs. onAction is not called
     * on this path.
     */
    private static final void onDismissClick(FunctionGuideCardHolder functionGuideCardHolder, View view) {
        Tracker.onClick(view);
        Intrinsics.checkNotNullParameter(functionGuideCardHolder, ByteStrings.decode(new byte[]{}, new byte[]{}));
        functionGuideCardHolder.getPopup().dismiss();
        functionGuideCardHolder.getDismissAction().invoke();
    }

    /**
     * The highlight callback has no view, so no tracker call is made here.
     */
    private static final void onHighlightClick(Function0 action) {
        Intrinsics.checkNotNullParameter(action, ByteStrings.decode(new byte[]{}, new byte[]{}));
        action.invoke();
    }

    public void bindViews() {
        // A single instance is shared, so the button and the highlight lead to the same
        // dismiss-then-act sequence.
        final Function0 action = new ActionCallback();
        HomeFunctionGuideCardItemBinding binding = getBinding();
        binding.titleText.setText(getItem().getDescription());
        binding.guideButton.setText(getItem().getButtonText());
        binding.guideButton.setOnClickListener(view -> onActionClick(action, view));
        binding.icon.setOnClickListener(view -> onDismissClick(FunctionGuideCardHolder.this, view));
        getPopup().setOnHighLightListener(() -> onHighlightClick(action));
    }

    /**
     * The prompt records the showing before onShown sees it, and the popup is shown only after
     * both steps.
     */
    public void show() {
        getItem().recordShown();
        Function1<Prompt, Unit> onShown = getOnShown();
        Prompt item = getItem();
        onShown.invoke(item);
        getPopup().show();
    }
}
