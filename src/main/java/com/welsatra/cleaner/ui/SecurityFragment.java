/*
 * Drives a home screen that shows four feature cards (boost, battery, CPU, junk) and a clean icon,
 * plus a side drawer with settings, rate and web entries. onViewCreated wires every click handler,
 * starts the pulse animation and fills the drawer's day-count text. Each onResume rebuilds the
 * four summaries with buildSummary, restyles the header, highlights the card named by
 * CandidateProvider, and then lets updateGuide pick a Prompt and post a guide popup 800 ms later.
 * selectedItem and currentGuide carry the guide state between resumes, and the guide callbacks
 * clear selectedItem when the user follows or dismisses a guide.
 */
package com.welsatra.cleaner.ui;

import amazing.analytics2.AnalyticHelperKt;
import amazing.analytics2.EventParams;
import amazing.binding.ViewBindingDelegate;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;
import amazing.codec.ByteStrings;
import amazing.cooldown.Cooldown;
import kotlin.Unit;
import amazing.feature.Prompt;
import amazing.guide.CandidateProvider;
import amazing.guide.CleanGuideCardHolder;
import amazing.guide.FunctionGuideCardHolder;
import amazing.guide.GuideCard;
import amazing.guide.GuideCardSelector;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.MutablePropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import amazing.navigation.ActivityRouter;
import amazing.navigation.FragmentNavigator;
import kotlin.random.Random;
import kotlin.ranges.IntRange;
import kotlin.ranges.RangesKt;
import kotlin.reflect.KProperty;
import amazing.shared.ActivityNavigator;
import amazing.shared.KvStore;
import amazing.shared.TextHelper;
import amazing.util.DateFormatter;
import amazing.util.AnimationUtils;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Spanned;
import android.view.Gravity;
import android.view.View;

import androidx.annotation.DrawableRes;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.welsatra.cleaner.databinding.ActivitySecurityFragmentBinding;
import com.welsatra.cleaner.databinding.HomeFunctionGuideCardItemBinding;
import com.welsatra.cleaner.databinding.HomeFunctionGuideCleanBinding;
import com.welsatra.cleaner.ui.security.SecurityActivity;
import com.welsatra.lib.controller.BaseFragment;
import com.welsatra.lib.controller.WebViewActivity;
import com.welsatra.module.battery.FuncBatteryActivity;
import com.welsatra.module.boost.FuncBoostActivity;
import com.welsatra.module.cpucooler.FuncCpuActivity;
import com.welsatra.module.junkui.FuncJunkCleanActivity;
import com.bytedance.applog.tracker.Tracker;

/**
 * The layout id goes to BaseFragment, and every view access goes through getBinding. The static
 * on*Click and display*Guide methods take the fragment as an explicit argument and are reached
 * from lambdas and local classes.
 */
public final class SecurityFragment extends BaseFragment {
   /**
    * Read only through getBinding, which passes bindingProperties[0] as the property key.
    */
   private final ViewBindingDelegate bindingDelegate;
   /**
    * Used as the colour markup around the random value in summaries built outside the cooldown.
    * Like highColorTag, it is decoded once per fragment instance.
    */
   private final String lowColorTag;
   /**
    * Used around the value in cooldown summaries, and also in the fixed prefix or suffix of the
    * non-cooldown type 2 and type 3 summaries.
    */
   private final String highColorTag;
   /**
    * The prompt the guide logic is working with. updateGuide sets or clears it, and the guide's
    * target-click and dismiss callbacks reset it to null through setSelectedItem. When the intent
    * extra is 0, a non-null value survives into the next resume.
    */
   private Prompt selectedItem;
   /**
    * The last guide holder shown. updateGuide hides it before it decides what to show next, so two
    * guides from successive resumes do not stack.
    */
   private GuideCard<?> currentGuide;
   private boolean initialized;
   /**
    * A single-entry array, so getBinding always uses index 0 as the property handle for the
    * binding delegate.
    */
   static final KProperty[] bindingProperties = new KProperty[]{Reflection.mutableProperty1(new MutablePropertyReference1Impl(SecurityFragment.class, ByteStrings.decode(new byte[]{}, new byte[]{}), ByteStrings.decode(new byte[]{}, new byte[]{}), 0))};

   /**
    * Passes the layout to BaseFragment and creates the binding delegate for the generated binding
    * class.
    */
   public SecurityFragment() {
      super(com.welsatra.security.R.layout.af);
      this.bindingDelegate = new ViewBindingDelegate<>(ActivitySecurityFragmentBinding.class);
      this.lowColorTag = ByteStrings.decode(new byte[]{}, new byte[]{});
      this.highColorTag = ByteStrings.decode(new byte[]{}, new byte[]{});
   }

   /**
    * Resets all four cards and badges first, so a highlight left from an earlier resume is cleared
    * when the candidate changes. At most one card is then highlighted and shows its badge. A null
    * candidate returns before any analytics event is built, so no event is reported in that case.
    */
   @SuppressLint({"NotifyDataSetChanged"})
   private final void updateCards() {
      ConstraintLayout boostCard = this.getBinding().centerBinding.boostCard;
      Intrinsics.checkNotNullExpressionValue(boostCard, ByteStrings.decode(new byte[]{}, new byte[]{}));
      this.setCardSelected(boostCard, false);
      ConstraintLayout batteryCard = this.getBinding().centerBinding.batteryCard;
      Intrinsics.checkNotNullExpressionValue(batteryCard, ByteStrings.decode(new byte[]{}, new byte[]{}));
      this.setCardSelected(batteryCard, false);
      ConstraintLayout cpuCard = this.getBinding().centerBinding.cpuCard;
      Intrinsics.checkNotNullExpressionValue(cpuCard, ByteStrings.decode(new byte[]{}, new byte[]{}));
      this.setCardSelected(cpuCard, false);
      ConstraintLayout junkCard = this.getBinding().centerBinding.junkCard;
      Intrinsics.checkNotNullExpressionValue(junkCard, ByteStrings.decode(new byte[]{}, new byte[]{}));
      this.setCardSelected(junkCard, false);
      this.getBinding().centerBinding.boostBadge.setVisibility(View.GONE);
      this.getBinding().centerBinding.batteryBadge.setVisibility(View.GONE);
      this.getBinding().centerBinding.cpuBadge.setVisibility(View.GONE);
      this.getBinding().centerBinding.junkBadge.setVisibility(View.GONE);
      // The candidate string decides both which card is highlighted and one value of the analytics
      // event below.
      String candidate = CandidateProvider.INSTANCE.getFirstCandidate();
      if (candidate == null) {
         return;
      }
      // Java's string switch: the hash code picks a case, and the equals check inside confirms the
      // match. A different string with the same hash breaks out with no card selected.
      switch (candidate.hashCode()) {
      case -870907421:
         {
            if (!candidate.equals(ByteStrings.decode(new byte[]{}, new byte[]{}))) {
               break;
            }
            ConstraintLayout selectedBattery = this.getBinding().centerBinding.batteryCard;
            Intrinsics.checkNotNullExpressionValue(selectedBattery, ByteStrings.decode(new byte[]{}, new byte[]{}));
            this.setCardSelected(selectedBattery, true);
            this.getBinding().centerBinding.batteryBadge.setVisibility(View.VISIBLE);
            break;
         }
      case -723748462:
         {
            if (!candidate.equals(ByteStrings.decode(new byte[]{}, new byte[]{}))) {
               break;
            }
            ConstraintLayout selectedBoost = this.getBinding().centerBinding.boostCard;
            Intrinsics.checkNotNullExpressionValue(selectedBoost, ByteStrings.decode(new byte[]{}, new byte[]{}));
            this.setCardSelected(selectedBoost, true);
            this.getBinding().centerBinding.boostBadge.setVisibility(View.VISIBLE);
            break;
         }
      case 552655917:
         {
            if (!candidate.equals(ByteStrings.decode(new byte[]{}, new byte[]{}))) {
               break;
            }
            ConstraintLayout selectedCpu = this.getBinding().centerBinding.cpuCard;
            Intrinsics.checkNotNullExpressionValue(selectedCpu, ByteStrings.decode(new byte[]{}, new byte[]{}));
            this.setCardSelected(selectedCpu, true);
            this.getBinding().centerBinding.cpuBadge.setVisibility(View.VISIBLE);
            break;
         }
      case 2035766149:
         {
            if (!candidate.equals(ByteStrings.decode(new byte[]{}, new byte[]{}))) {
               break;
            }
            ConstraintLayout selectedJunk = this.getBinding().centerBinding.junkCard;
            Intrinsics.checkNotNullExpressionValue(selectedJunk, ByteStrings.decode(new byte[]{}, new byte[]{}));
            this.setCardSelected(selectedJunk, true);
            this.getBinding().centerBinding.junkBadge.setVisibility(View.VISIBLE);
            break;
         }
      default:
         break;
      }

      // Reached for every non-null candidate, including one that matched no case, so the event can
      // be reported while no card is highlighted. The key is read back out of the bundle form of
      // the same params and passed with them to reportEventIfNotListed.
      EventParams params = new EventParams();
      params.put(ByteStrings.decode(new byte[]{}, new byte[]{}), ByteStrings.decode(new byte[]{}, new byte[]{}));
      params.put(ByteStrings.decode(new byte[]{}, new byte[]{}), candidate);
      params.put(ByteStrings.decode(new byte[]{}, new byte[]{}), ByteStrings.decode(new byte[]{}, new byte[]{}));
      String key = params.toBundle().getString(ByteStrings.decode(new byte[]{}, new byte[]{}));
      AnalyticHelperKt.reportEventIfNotListed(ByteStrings.decode(new byte[]{}, new byte[]{}), key, params);
   }

   /**
    * Records the click with the tracker, then opens the drawer from its start edge.
    */
   private static final void onNavigationClick(SecurityFragment fragment, View it) {
      Tracker.onClick(it);
      Intrinsics.checkNotNullParameter(fragment, ByteStrings.decode(new byte[]{}, new byte[]{}));
      fragment.getBinding().drawerLayout.openDrawer(Gravity.START);
   }

   /**
    * Launches the junk-clean screen and then reports its click event. It passes 1 and 8 where the
    * other card handlers pass 0 and 10.
    */
   private static final void onJunkCardClick(SecurityFragment fragment, View it) {
      Tracker.onClick(it);
      Intrinsics.checkNotNullParameter(fragment, ByteStrings.decode(new byte[]{}, new byte[]{}));
      FragmentNavigator.launchFragmentActivityDefaults(fragment, FuncJunkCleanActivity.class, 1, ByteStrings.decode(new byte[]{}, new byte[]{}), null, 8, null);
      EventParams params = new EventParams();
      params.put(ByteStrings.decode(new byte[]{}, new byte[]{}), ByteStrings.decode(new byte[]{}, new byte[]{}));
      String key = params.toBundle().getString(ByteStrings.decode(new byte[]{}, new byte[]{}));
      AnalyticHelperKt.reportEventIfNotListed(ByteStrings.decode(new byte[]{}, new byte[]{}), key, params);
   }

   /**
    * Opens the settings screen with no extras. No analytics event is reported for this click.
    */
   private static final void onSettingsClick(SecurityFragment fragment, View it) {
      Tracker.onClick(it);
      Intrinsics.checkNotNullParameter(fragment, ByteStrings.decode(new byte[]{}, new byte[]{}));
      ActivityNavigator.startFragmentWithExtras$default(fragment, SettingActivity.class, null, 2, null);
   }

   /**
    * If the fragment is detached and getContext returns null, this throws instead of returning.
    * The cast requires the fragment's context to be an Activity.
    */
   private static final void onRateClick(SecurityFragment fragment, View it) {
      Tracker.onClick(it);
      Intrinsics.checkNotNullParameter(fragment, ByteStrings.decode(new byte[]{}, new byte[]{}));
      Context context = fragment.getContext();
      if (context == null) {
         throw new NullPointerException(ByteStrings.decode(new byte[]{}, new byte[]{}));
      }
      ActivityRouter.startIfResolvable((Activity) context);
   }

   /**
    * Unlike onRateClick, a detached fragment makes this a silent no-op. The page title comes from
    * a string resource of the fragment.
    */
   private static final void onWebClick(SecurityFragment fragment, View it) {
      Tracker.onClick(it);
      Intrinsics.checkNotNullParameter(fragment, ByteStrings.decode(new byte[]{}, new byte[]{}));
      Context context = fragment.getContext();
      if (context != null) {
         WebViewActivity.start(context, ByteStrings.decode(new byte[]{}, new byte[]{}), fragment.getString(com.welsatra.security.R.string.jt));
      }
   }

   /**
    * Opens the security screen. No analytics event is sent here, unlike the four card handlers.
    */
   private static final void onSecurityClick(SecurityFragment fragment, View it) {
      Tracker.onClick(it);
      Intrinsics.checkNotNullParameter(fragment, ByteStrings.decode(new byte[]{}, new byte[]{}));
      FragmentNavigator.launchFragmentActivityDefaults(fragment, SecurityActivity.class, 0, ByteStrings.decode(new byte[]{}, new byte[]{}), null, 10, null);
   }

   /**
    * Launch first, then report. A failure in the launch call would stop the event from being sent.
    */
   private static final void onBoostClick(SecurityFragment fragment, View it) {
      Tracker.onClick(it);
      Intrinsics.checkNotNullParameter(fragment, ByteStrings.decode(new byte[]{}, new byte[]{}));
      FragmentNavigator.launchFragmentActivityDefaults(fragment, FuncBoostActivity.class, 0, ByteStrings.decode(new byte[]{}, new byte[]{}), null, 10, null);
      EventParams params = new EventParams();
      params.put(ByteStrings.decode(new byte[]{}, new byte[]{}), ByteStrings.decode(new byte[]{}, new byte[]{}));
      String key = params.toBundle().getString(ByteStrings.decode(new byte[]{}, new byte[]{}));
      AnalyticHelperKt.reportEventIfNotListed(ByteStrings.decode(new byte[]{}, new byte[]{}), key, params);
   }

   /**
    * Same launch-then-report shape as onBoostClick, for the CPU screen.
    */
   private static final void onCpuClick(SecurityFragment fragment, View it) {
      Tracker.onClick(it);
      Intrinsics.checkNotNullParameter(fragment, ByteStrings.decode(new byte[]{}, new byte[]{}));
      FragmentNavigator.launchFragmentActivityDefaults(fragment, FuncCpuActivity.class, 0, ByteStrings.decode(new byte[]{}, new byte[]{}), null, 10, null);
      EventParams params = new EventParams();
      params.put(ByteStrings.decode(new byte[]{}, new byte[]{}), ByteStrings.decode(new byte[]{}, new byte[]{}));
      String key = params.toBundle().getString(ByteStrings.decode(new byte[]{}, new byte[]{}));
      AnalyticHelperKt.reportEventIfNotListed(ByteStrings.decode(new byte[]{}, new byte[]{}), key, params);
   }

   /**
    * Same launch-then-report shape as onBoostClick, for the battery screen.
    */
   private static final void onBatteryClick(SecurityFragment fragment, View it) {
      Tracker.onClick(it);
      Intrinsics.checkNotNullParameter(fragment, ByteStrings.decode(new byte[]{}, new byte[]{}));
      FragmentNavigator.launchFragmentActivityDefaults(fragment, FuncBatteryActivity.class, 0, ByteStrings.decode(new byte[]{}, new byte[]{}), null, 10, null);
      EventParams params = new EventParams();
      params.put(ByteStrings.decode(new byte[]{}, new byte[]{}), ByteStrings.decode(new byte[]{}, new byte[]{}));
      String key = params.toBundle().getString(ByteStrings.decode(new byte[]{}, new byte[]{}));
      AnalyticHelperKt.reportEventIfNotListed(ByteStrings.decode(new byte[]{}, new byte[]{}), key, params);
   }

   /**
    * Selection is shown only by swapping between two background drawables. No selected state is
    * stored on the view.
    */
   private final void setCardSelected(View view, boolean selected) {
      view.setBackgroundResource(selected ? com.welsatra.security.R.drawable.i9 : com.welsatra.security.R.drawable.i8);
   }

   /**
    * Defers the popup by 800 ms through the view's message queue. Because the fragment may go away
    * in that time, displayCleanGuide checks that the host activity is still alive.
    */
   private final void showCleanGuide(View view, Prompt prompt) {
      view.postDelayed(() -> displayCleanGuide(this, view, prompt), 800L);
   }

   /**
    * Builds a CleanGuideCardHolder from a freshly inflated binding, the anchor view, the prompt
    * and three callbacks. The callbacks report the shown event, report the click and open the
    * target, or clear the selection on dismiss. The holder is kept in currentGuide so that the
    * next updateGuide can hide it.
    */
   private static final void displayCleanGuide(SecurityFragment self, View view, Prompt prompt) {
      Intrinsics.checkNotNullParameter(self, ByteStrings.decode(new byte[]{}, new byte[]{}));
      Intrinsics.checkNotNullParameter(view, ByteStrings.decode(new byte[]{}, new byte[]{}));
      Intrinsics.checkNotNullParameter(prompt, ByteStrings.decode(new byte[]{}, new byte[]{}));
      // The guide is only shown while the hosting activity is still alive.
      if (!com.blankj.utilcode.util.ActivityUtils.isActivityAlive(self.getActivity())) {
         return;
      }
      // Safe to require here only because the alive check above has already returned for a dead
      // host.
      Context context = self.requireContext();
      HomeFunctionGuideCleanBinding binding = HomeFunctionGuideCleanBinding.inflate(self.getLayoutInflater());
      Intrinsics.checkNotNullExpressionValue(context, ByteStrings.decode(new byte[]{}, new byte[]{}));
      Intrinsics.checkNotNullExpressionValue(binding, ByteStrings.decode(new byte[]{}, new byte[]{}));
      // Arity 1 for Kotlin's Lambda. The untyped invoke below casts to Prompt and returns Unit, as
      // the Kotlin Function1 interface expects.
      final class CleanGuideShown extends Lambda implements Function1 {
         public final void invoke(Prompt shown) {
            Intrinsics.checkNotNullParameter(shown, ByteStrings.decode(new byte[]{}, new byte[]{}));
            SecurityFragment.accessReportGuideShown(self, shown);
         }

         @Override
         public Object invoke(Object o) {
            invoke((Prompt) o);
            return Unit.INSTANCE;
         }

         CleanGuideShown() {
            super(1);
         }
      }
      CleanGuideShown onShown = new CleanGuideShown();
      // If the prompt has no target activity, nothing is reported or launched, but the selection
      // is still cleared. A later resume with extra 0 then picks a fresh prompt.
      final class CleanGuideTargetClick extends Lambda implements Function1 {
         public final void invoke(Prompt clicked) {
            Intrinsics.checkNotNullParameter(clicked, ByteStrings.decode(new byte[]{}, new byte[]{}));
            Class target = clicked.getTargetActivity();
            if (target != null) {
               SecurityFragment.accessReportGuideClick(self, clicked);
               FragmentNavigator.launchFragmentActivityDefaults(self, target, 0, ByteStrings.decode(new byte[]{}, new byte[]{}), null, 10, null);
            }
            SecurityFragment.setSelectedItem(self, null);
         }

         @Override
         public Object invoke(Object o) {
            invoke((Prompt) o);
            return Unit.INSTANCE;
         }

         CleanGuideTargetClick() {
            super(1);
         }
      }
      CleanGuideTargetClick onTargetClick = new CleanGuideTargetClick();
      // Arity 0. Dismissing clears selectedItem only; currentGuide keeps the holder reference.
      final class CleanGuideDismiss extends Lambda implements Function0 {
         public final void dismiss() {
            SecurityFragment.setSelectedItem(self, null);
         }

         @Override
         public Object invoke() {
            dismiss();
            return Unit.INSTANCE;
         }

         CleanGuideDismiss() {
            super(0);
         }
      }
      CleanGuideDismiss onDismiss = new CleanGuideDismiss();
      // The holder receives the anchor view plus the three callbacks. When each callback fires
      // depends on the holder.
      CleanGuideCardHolder holder = new CleanGuideCardHolder(context, binding, view, prompt, onShown, onTargetClick, onDismiss);
      holder.show();
      // Stored after show so the next updateGuide can hide this popup.
      self.currentGuide = holder;
   }

   /**
    * Same 800 ms deferral as showCleanGuide, and it also carries the icon drawable for the card
    * popup.
    */
   private final void showCardGuide(View view, Prompt prompt, @DrawableRes int iconRes) {
      view.postDelayed(() -> displayCardGuide(this, view, prompt, iconRes), 800L);
   }

   /**
    * Card variant of displayCleanGuide. It differs only in the inflated layout, the icon setup and
    * the use of FunctionGuideCardHolder. The callbacks behave the same way.
    */
   private static final void displayCardGuide(SecurityFragment self, View view, Prompt prompt, int iconRes) {
      Intrinsics.checkNotNullParameter(self, ByteStrings.decode(new byte[]{}, new byte[]{}));
      Intrinsics.checkNotNullParameter(view, ByteStrings.decode(new byte[]{}, new byte[]{}));
      Intrinsics.checkNotNullParameter(prompt, ByteStrings.decode(new byte[]{}, new byte[]{}));
      // The guide is only shown while the hosting activity is still alive.
      if (!com.blankj.utilcode.util.ActivityUtils.isActivityAlive(self.getActivity())) {
         return;
      }
      Context context = self.requireContext();
      HomeFunctionGuideCardItemBinding binding = HomeFunctionGuideCardItemBinding.inflate(self.getLayoutInflater());
      // The icon is shrunk to 60% on both axes and raised by 20 pixels, since translationY is in
      // pixels.
      binding.icon.setImageResource(iconRes);
      binding.icon.setScaleX(0.6F);
      binding.icon.setScaleY(0.6F);
      binding.icon.setTranslationY(-20.0F);
      Intrinsics.checkNotNullExpressionValue(context, ByteStrings.decode(new byte[]{}, new byte[]{}));
      Intrinsics.checkNotNullExpressionValue(binding, ByteStrings.decode(new byte[]{}, new byte[]{}));
      final class CardGuideShown extends Lambda implements Function1 {
         public final void invoke(Prompt shown) {
            Intrinsics.checkNotNullParameter(shown, ByteStrings.decode(new byte[]{}, new byte[]{}));
            SecurityFragment.accessReportGuideShown(self, shown);
         }

         @Override
         public Object invoke(Object o) {
            invoke((Prompt) o);
            return Unit.INSTANCE;
         }

         CardGuideShown() {
            super(1);
         }
      }
      CardGuideShown onShown = new CardGuideShown();
      // As in the clean guide: a missing target skips both the event and the launch, and the
      // selection is still cleared.
      final class CardGuideTargetClick extends Lambda implements Function1 {
         public final void invoke(Prompt clicked) {
            Intrinsics.checkNotNullParameter(clicked, ByteStrings.decode(new byte[]{}, new byte[]{}));
            Class target = clicked.getTargetActivity();
            if (target != null) {
               SecurityFragment.accessReportGuideClick(self, clicked);
               FragmentNavigator.launchFragmentActivityDefaults(self, target, 0, ByteStrings.decode(new byte[]{}, new byte[]{}), null, 10, null);
            }
            SecurityFragment.setSelectedItem(self, null);
         }

         @Override
         public Object invoke(Object o) {
            invoke((Prompt) o);
            return Unit.INSTANCE;
         }

         CardGuideTargetClick() {
            super(1);
         }
      }
      CardGuideTargetClick onTargetClick = new CardGuideTargetClick();
      final class CardGuideDismiss extends Lambda implements Function0 {
         public final void dismiss() {
            SecurityFragment.setSelectedItem(self, null);
         }

         @Override
         public Object invoke() {
            dismiss();
            return Unit.INSTANCE;
         }

         CardGuideDismiss() {
            super(0);
         }
      }
      CardGuideDismiss onDismiss = new CardGuideDismiss();
      // The holder is shown at once, because the 800 ms delay already happened in showCardGuide.
      FunctionGuideCardHolder holder = new FunctionGuideCardHolder(context, binding, view, prompt, onShown, onTargetClick, onDismiss);
      holder.show();
      self.currentGuide = holder;
   }

   /**
    * Writes the prompt title into the host activity's own intent as an extra. applyIntentExtras
    * then copies that intent's extras into the params, so the title reaches the event. The extra
    * stays on the activity intent after this returns.
    */
   private final void reportGuideClick(Prompt prompt) {
      EventParams params = new EventParams();
      params.put(ByteStrings.decode(new byte[]{}, new byte[]{}), ByteStrings.decode(new byte[]{}, new byte[]{}));
      Intent intent = this.requireActivity().getIntent();
      intent.putExtra(ByteStrings.decode(new byte[]{}, new byte[]{}), prompt.getTitle());
      AnalyticHelperKt.applyIntentExtras(params, intent);
      String key = params.toBundle().getString(ByteStrings.decode(new byte[]{}, new byte[]{}));
      AnalyticHelperKt.reportEventIfNotListed(ByteStrings.decode(new byte[]{}, new byte[]{}), key, params);
   }

   /**
    * Same shape as reportGuideClick, with its own event values. It also leaves the title extra on
    * the activity intent.
    */
   private final void reportGuideShown(Prompt prompt) {
      EventParams params = new EventParams();
      params.put(ByteStrings.decode(new byte[]{}, new byte[]{}), ByteStrings.decode(new byte[]{}, new byte[]{}));
      Intent intent = this.requireActivity().getIntent();
      intent.putExtra(ByteStrings.decode(new byte[]{}, new byte[]{}), prompt.getTitle());
      AnalyticHelperKt.applyIntentExtras(params, intent);
      String key = params.toBundle().getString(ByteStrings.decode(new byte[]{}, new byte[]{}));
      AnalyticHelperKt.reportEventIfNotListed(ByteStrings.decode(new byte[]{}, new byte[]{}), key, params);
   }

   /**
    * Static entry point the guide callback classes use to write selectedItem.
    */
   public static final void setSelectedItem(SecurityFragment fragment, Prompt prompt) {
      fragment.selectedItem = prompt;
   }

   /**
    * Static bridge so the guide callbacks can call the private reportGuideClick.
    */
   public static final void accessReportGuideClick(SecurityFragment fragment, Prompt prompt) {
      fragment.reportGuideClick(prompt);
   }

   /**
    * Static bridge so the guide callbacks can call the private reportGuideShown.
    */
   public static final void accessReportGuideShown(SecurityFragment fragment, Prompt prompt) {
      fragment.reportGuideShown(prompt);
   }

   /**
    * The cast assumes the delegate yields an ActivitySecurityFragmentBinding for this fragment.
    */
   private final ActivitySecurityFragmentBinding getBinding() {
      return (ActivitySecurityFragmentBinding) this.bindingDelegate.getValue(this, bindingProperties[0]);
   }

   /**
    * Reads an int extra from the activity intent to decide how the guide is chosen. It then resets
    * that extra, so any value set from outside applies to one resume only. For example, with the
    * extra absent the default is Integer.MAX_VALUE, which is neither -1 nor 0, so a new prompt is
    * selected.
    */
   private final void updateGuide() {
      GuideCard<?> guide = this.currentGuide;
      if (guide != null) {
         guide.hide();
      }
      Intent intent = this.requireActivity().getIntent();
      Integer guideState;
      if (intent == null) {
         guideState = null;
      } else {
         // A missing extra yields Integer.MAX_VALUE and is handled like any other value: a new
         // prompt is selected.
         guideState = intent.getIntExtra(ByteStrings.decode(new byte[]{}, new byte[]{}), Integer.MAX_VALUE);
      }
      // -1 clears the guide, 0 keeps the current one, anything else picks a new one.
      if (guideState == null || guideState.intValue() != -1) {
         // A null intent also lands in this branch, so a new prompt is selected then too.
         if (guideState == null || guideState.intValue() != 0) {
            GuideCard<?> shownGuide = this.currentGuide;
            if (shownGuide != null) {
               shownGuide.hide();
            }
            this.selectedItem = GuideCardSelector.INSTANCE.select();
         } else if (this.selectedItem == null) {
            this.selectedItem = GuideCardSelector.INSTANCE.select();
         }
      } else {
         GuideCard<?> shownGuide = this.currentGuide;
         if (shownGuide != null) {
            shownGuide.hide();
         }
         // With extra -1, nothing is shown because the dispatch below is skipped for a null
         // prompt.
         this.selectedItem = null;
      }
      Intent resetIntent = this.requireActivity().getIntent();
      if (resetIntent != null) {
         // Restores the default value so the next resume, unless the extra is set again, falls
         // into the new-selection branch.
         resetIntent.putExtra(ByteStrings.decode(new byte[]{}, new byte[]{}), Integer.MAX_VALUE);
      }
      // Maps the prompt title to an anchor. One title uses the clean icon with the clean guide;
      // the four card titles use the card guide, with drawable h0 for battery and boost and h1 for
      // CPU and junk. A title matching none shows nothing but stays in selectedItem.
      Prompt prompt = this.selectedItem;
      if (prompt != null) {
         String title = prompt.getTitle();
         switch (title.hashCode()) {
         case -1300308000:
            {
               if (!title.equals(ByteStrings.decode(new byte[]{}, new byte[]{}))) {
                  break;
               }
               AppCompatImageView cleanIcon = this.getBinding().centerBinding.cleanIcon;
               Intrinsics.checkNotNullExpressionValue(cleanIcon, ByteStrings.decode(new byte[]{}, new byte[]{}));
               this.showCleanGuide(cleanIcon, prompt);
               break;
            }
         case -870907421:
            {
               if (!title.equals(ByteStrings.decode(new byte[]{}, new byte[]{}))) {
                  break;
               }
               ConstraintLayout batteryCard = this.getBinding().centerBinding.batteryCard;
               Intrinsics.checkNotNullExpressionValue(batteryCard, ByteStrings.decode(new byte[]{}, new byte[]{}));
               this.showCardGuide(batteryCard, prompt, com.welsatra.security.R.drawable.h0);
               break;
            }
         case -723748462:
            {
               if (!title.equals(ByteStrings.decode(new byte[]{}, new byte[]{}))) {
                  break;
               }
               ConstraintLayout boostCard = this.getBinding().centerBinding.boostCard;
               Intrinsics.checkNotNullExpressionValue(boostCard, ByteStrings.decode(new byte[]{}, new byte[]{}));
               this.showCardGuide(boostCard, prompt, com.welsatra.security.R.drawable.h0);
               break;
            }
         case 552655917:
            {
               if (!title.equals(ByteStrings.decode(new byte[]{}, new byte[]{}))) {
                  break;
               }
               ConstraintLayout cpuCard = this.getBinding().centerBinding.cpuCard;
               Intrinsics.checkNotNullExpressionValue(cpuCard, ByteStrings.decode(new byte[]{}, new byte[]{}));
               this.showCardGuide(cpuCard, prompt, com.welsatra.security.R.drawable.h1);
               break;
            }
         case 2035766149:
            {
               if (!title.equals(ByteStrings.decode(new byte[]{}, new byte[]{}))) {
                  break;
               }
               ConstraintLayout junkCard = this.getBinding().centerBinding.junkCard;
               Intrinsics.checkNotNullExpressionValue(junkCard, ByteStrings.decode(new byte[]{}, new byte[]{}));
               this.showCardGuide(junkCard, prompt, com.welsatra.security.R.drawable.h1);
               break;
            }
         default:
            break;
         }
      }
   }

   /**
    * For types 1 to 4, builds HTML text whose template depends on whether Cooldown reports the
    * type as within its cooldown. Any other type leaves summary empty. A fresh random value is
    * drawn on every call, so the text changes on each resume. The IntRange bounds are inclusive:
    * within cooldown they are 50–500, 10–40%, 1–19 and 10–29 for types 1 to 4; outside it, 50–500,
    * 50–90%, 20–40 and 30–50.
    */
   public final Spanned buildSummary(int type) {
      boolean recent = Cooldown.isWithinCooldown(type);
      String summary = "";
      if (recent) {
         if (type != 1) {
            if (type != 2) {
               if (type != 3) {
                  if (type == 4) {
                     // Cooldown case of type 4: the value is drawn from 10 to 29 inclusive and
                     // wrapped with highColorTag.
                     String value = RangesKt.random(new IntRange(10, 29), Random.Default)
                           + ByteStrings.decode(new byte[]{}, new byte[]{});
                     summary = ByteStrings.decode(new byte[]{}, new byte[]{}) + this.highColorTag + ByteStrings.decode(new byte[]{}, new byte[]{}) + value
                           + ByteStrings.decode(new byte[]{}, new byte[]{});
                  }
               } else {
                  // Cooldown case of type 3: a value from 1 to 19, followed by a separate suffix
                  // string.
                  String value = String.valueOf(RangesKt.random(new IntRange(1, 19), Random.Default));
                  String suffix = ByteStrings.decode(new byte[]{}, new byte[]{});
                  summary = ByteStrings.decode(new byte[]{}, new byte[]{}) + this.highColorTag + ByteStrings.decode(new byte[]{}, new byte[]{}) + value
                        + ByteStrings.decode(new byte[]{}, new byte[]{}) + suffix;
               }
            } else {
               // Cooldown case of type 2: a draw of 25 gives "25%". The text starts with string
               // resource iy.
               String value = RangesKt.random(new IntRange(10, 40), Random.Default) + "%";
               summary = TextHelper.getStringResWithDefaults$default(com.welsatra.security.R.string.iy, null, 1, null) + ByteStrings.decode(new byte[]{}, new byte[]{}) + this.highColorTag
                     + ByteStrings.decode(new byte[]{}, new byte[]{}) + value
                     + ByteStrings.decode(new byte[]{}, new byte[]{});
            }
         } else {
            // Cooldown case of type 1, with the same 50–500 range as outside cooldown. Only the
            // surrounding template and colour tag differ.
            String value = String.valueOf(RangesKt.random(new IntRange(50, 500), Random.Default));
            String suffix = ByteStrings.decode(new byte[]{}, new byte[]{});
            summary = ByteStrings.decode(new byte[]{}, new byte[]{})
                  + this.highColorTag + ByteStrings.decode(new byte[]{}, new byte[]{}) + value
                  + ByteStrings.decode(new byte[]{}, new byte[]{}) + suffix;
         }
      } else if (type != 1) {
         if (type != 2) {
            if (type != 3) {
               if (type == 4) {
                  // Non-cooldown case of type 4: a value from 30 to 50, marked with lowColorTag.
                  String value = RangesKt.random(new IntRange(30, 50), Random.Default)
                        + ByteStrings.decode(new byte[]{}, new byte[]{});
                  summary = ByteStrings.decode(new byte[]{}, new byte[]{}) + this.lowColorTag + ByteStrings.decode(new byte[]{}, new byte[]{}) + value
                        + ByteStrings.decode(new byte[]{}, new byte[]{});
               }
            } else {
               // Non-cooldown case of type 3: the value uses lowColorTag, and the suffix carries
               // its own highColorTag segment.
               String value = String.valueOf(RangesKt.random(new IntRange(20, 40), Random.Default));
               String suffix = ByteStrings.decode(new byte[]{}, new byte[]{}) + this.highColorTag
                     + ByteStrings.decode(new byte[]{}, new byte[]{});
               summary = ByteStrings.decode(new byte[]{}, new byte[]{}) + this.lowColorTag + ByteStrings.decode(new byte[]{}, new byte[]{}) + value
                     + ByteStrings.decode(new byte[]{}, new byte[]{}) + suffix;
            }
         } else {
            // Non-cooldown case of type 2: a draw of 73 gives "73%". The highColorTag prefix wraps
            // resource iy before the lowColorTag value.
            String value = RangesKt.random(new IntRange(50, 90), Random.Default) + "%";
            String prefix = ByteStrings.decode(new byte[]{}, new byte[]{}) + this.highColorTag + ByteStrings.decode(new byte[]{}, new byte[]{})
                  + TextHelper.getStringResWithDefaults$default(com.welsatra.security.R.string.iy, null, 1, null)
                  + ByteStrings.decode(new byte[]{}, new byte[]{});
            summary = prefix + ByteStrings.decode(new byte[]{}, new byte[]{}) + this.lowColorTag + ByteStrings.decode(new byte[]{}, new byte[]{}) + value
                  + ByteStrings.decode(new byte[]{}, new byte[]{});
         }
      } else {
         // Non-cooldown case of type 1: a value from 50 to 500 followed by a decoded suffix.
         String value = RangesKt.random(new IntRange(50, 500), Random.Default)
               + ByteStrings.decode(new byte[]{}, new byte[]{});
         summary = ByteStrings.decode(new byte[]{}, new byte[]{}) + this.lowColorTag
               + ByteStrings.decode(new byte[]{}, new byte[]{}) + value
               + ByteStrings.decode(new byte[]{}, new byte[]{});
      }
      // The concatenated markup is turned into a Spanned. For an unhandled type this is the parse
      // of an empty string.
      return TextHelper.fromHtmlText(summary);
   }

   @Override
   @SuppressLint({"ResourceAsColor"})
   public void onResume() {
      // Everything below reruns on every resume, so the texts, header style, card highlight and
      // guide track the current state each time the screen returns.
      super.onResume();
      if (!this.initialized) {
         this.initialized = false;
      }
      // Each call draws new random values, so these texts differ between resumes.
      this.getBinding().centerBinding.summaryText2.setText(this.buildSummary(2));
      this.getBinding().centerBinding.summaryText3.setText(this.buildSummary(3));
      this.getBinding().centerBinding.summaryText4.setText(this.buildSummary(4));
      this.getBinding().centerBinding.summaryText1.setText(this.buildSummary(1));
      // Cooldown id 19 switches the whole header between two styles. The first style hides the
      // header shadow and the second shows it; all five styled views change together.
      if (Cooldown.isWithinCooldown(19)) {
         this.getBinding().centerBinding.toolbar.setNavigationIcon(com.welsatra.security.R.drawable.id);
         this.getBinding().centerBinding.toolbar.setTitleTextColor(this.getResources().getColor(com.welsatra.security.R.color.h5));
         this.getBinding().centerBinding.topBackground.setBackgroundResource(com.welsatra.security.R.drawable.top_background_recent);
         this.getBinding().centerBinding.headerBackground.setBackgroundResource(com.welsatra.security.R.color.h6);
         this.getBinding().centerBinding.pulseView.setBackgroundResource(com.welsatra.security.R.drawable.ls);
         this.getBinding().centerBinding.headerShadow.setVisibility(View.GONE);
      } else {
         this.getBinding().centerBinding.toolbar.setNavigationIcon(com.welsatra.security.R.drawable.ic);
         this.getBinding().centerBinding.toolbar.setTitleTextColor(this.getResources().getColor(com.welsatra.security.R.color.h9));
         this.getBinding().centerBinding.topBackground.setBackgroundResource(com.welsatra.security.R.drawable.ie);
         this.getBinding().centerBinding.headerBackground.setBackgroundResource(com.welsatra.security.R.color.h_);
         this.getBinding().centerBinding.pulseView.setBackgroundResource(com.welsatra.security.R.drawable.lr);
         this.getBinding().centerBinding.headerShadow.setVisibility(View.VISIBLE);
      }

      // Cards are refreshed before the guide logic runs. The guide itself appears only after its
      // 800 ms post.
      this.updateCards();
      this.updateGuide();
   }

   /**
    * Runs once per created view. It reports a screen event, attaches all click listeners, starts
    * the pulse animation and fills in the drawer's day counter.
    */
   @Override
   public void onViewCreated(View view, Bundle savedInstanceState) {
      Intrinsics.checkNotNullParameter(view, ByteStrings.decode(new byte[]{}, new byte[]{}));
      super.onViewCreated(view, savedInstanceState);
      EventParams params = new EventParams();
      params.put(ByteStrings.decode(new byte[]{}, new byte[]{}), ByteStrings.decode(new byte[]{}, new byte[]{}));
      String key = params.toBundle().getString(ByteStrings.decode(new byte[]{}, new byte[]{}));
      AnalyticHelperKt.reportEventIfNotListed(ByteStrings.decode(new byte[]{}, new byte[]{}), key, params);
      SecurityFragment fragment = this;
      // The local fragment reference lets each lambda pass this fragment into the static handlers.
      this.getBinding().centerBinding.toolbar.setNavigationOnClickListener(it -> onNavigationClick(fragment, it));
      // A stored value of 0 counts as unset, so the current time is used and the counter starts on
      // day one. The store is read twice when the value is non-zero.
      long since = KvStore.getLong(ByteStrings.decode(new byte[]{}, new byte[]{})) == 0L ? System.currentTimeMillis()
            : KvStore.getLong(ByteStrings.decode(new byte[]{}, new byte[]{}));
      // 86400000 ms is one day, the unit getDaysBetween is asked to count in.
      int days = (int) DateFormatter.getDaysBetween(System.currentTimeMillis(), since, 86400000);
      // A negative result, such as from a stored time after now, is clamped so the counter never
      // shows less than 1.
      if (days < 0) {
         days = 0;
      }
      // Makes the count one-based: a difference of 0 days shows 1, and a difference of 3 shows 4.
      days++;
      this.getBinding().centerBinding.securityButton.setOnClickListener(it -> onSecurityClick(fragment, it));
      // Started once per view creation; nothing in this code stops it.
      AnimationUtils.pulse(this.getBinding().centerBinding.pulseView).start();
      this.getBinding().centerBinding.boostCard.setOnClickListener(it -> onBoostClick(fragment, it));
      this.getBinding().centerBinding.cpuCard.setOnClickListener(it -> onCpuClick(fragment, it));
      this.getBinding().centerBinding.batteryCard.setOnClickListener(it -> onBatteryClick(fragment, it));
      this.getBinding().centerBinding.junkCard.setOnClickListener(it -> onJunkCardClick(fragment, it));
      // The one-based day count fills resource string jw, which is then parsed as HTML for the
      // drawer text.
      this.getBinding().drawerBinding.infoText.setText(TextHelper.fromHtmlText(TextHelper.getStringRes(com.welsatra.security.R.string.jw, Integer.valueOf(days))));
      this.getBinding().drawerBinding.settingsButton.setOnClickListener(it -> onSettingsClick(fragment, it));
      this.getBinding().drawerBinding.rateButton.setOnClickListener(it -> onRateClick(fragment, it));
      this.getBinding().drawerBinding.webButton.setOnClickListener(it -> onWebClick(fragment, it));
   }
}
