/*
 * Animates the wave view's waterLevelRatio property from 0 up to its current value over one
 * second. The target is read once, when start runs, and ObjectAnimator finds the setter through
 * that property name.
 */
package amazing.anim;

import android.animation.ObjectAnimator;

import com.welsatra.cleaner.view.waveview.WaveView;

/** Raises the wave view's water from empty to the level it has been given. */
public final class WaveAnimator {
    private final WaveView waveView;

    public WaveAnimator(WaveView waveView) {
        this.waveView = waveView;
    }

    public void start() {
        ObjectAnimator animator = ObjectAnimator.ofFloat(waveView, "waterLevelRatio", 0f, waveView.getWaterLevelRatio());
        animator.setDuration(1000L);
        animator.start();
    }
}
