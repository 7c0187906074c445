/*
 * Base for animators built on a ViewFinder: construction runs findViews and then playAnimation, so
 * each subclass looks up its views before it starts playback.
 */
package amazing.anim;

import android.view.View;

import androidx.annotation.NonNull;

public abstract class AnimatorBase {

    private final ViewFinder finder;

    public AnimatorBase(@NonNull ViewFinder finder) {
        this.finder = finder;

        // Subclasses look up their views and start animating during construction
        setup();
    }

    /**
     * Order matters because playAnimation uses the fields that findViews sets, and both run before
     * the subclass constructor body.
     */
    private void setup() {
        findViews();
        playAnimation();
    }

    public abstract void findViews();

    public abstract void playAnimation();

    protected final ViewFinder getFinder() {
        return finder;
    }

    public interface ViewFinder {
        <T extends View> T findView(int id);
    }

}
