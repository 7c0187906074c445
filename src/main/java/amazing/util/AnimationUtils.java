package amazing.util;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.view.View;

public class AnimationUtils {
    public static AnimatorSet pulse(View view) {
        return scaleRepeat(view, 1000, -1, 1.0f, 1.1f);
    }

    public static AnimatorSet scaleRepeat(View view, long duration, int repeat, float... values) {
        ObjectAnimator scaleX = ObjectAnimator.ofFloat(view, View.SCALE_X, values);
        ObjectAnimator scaleY = ObjectAnimator.ofFloat(view, View.SCALE_Y, values);
        scaleX.setDuration(duration);
        scaleY.setDuration(duration);
        scaleX.setRepeatCount(repeat);
        scaleX.setRepeatMode(ObjectAnimator.REVERSE);
        scaleY.setRepeatCount(repeat);
        scaleY.setRepeatMode(ObjectAnimator.REVERSE);
        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.play(scaleX).with(scaleY);
        return animatorSet;
    }
}
