/*
 * Same construct-then-setup contract as AnimatorBase, but over its own ViewFinderLegacy interface,
 * which is a separate type from ViewFinder.
 */
package amazing.anim;

import android.view.View;

import androidx.annotation.NonNull;

public abstract class ViewHolderBase {

    private final ViewFinderLegacy finder;

    public ViewHolderBase(@NonNull ViewFinderLegacy finder) {
        this.finder = finder;

        // This runs the subclass overrides before the subclass's own fields are assigned in its
        // constructor.
        setup();
    }

    private void setup() {
        findViews();
        playAnimation();
    }

    public abstract void findViews();

    public abstract void playAnimation();

    protected final ViewFinderLegacy getFinder() {
        return finder;
    }

    public interface ViewFinderLegacy {
        <T extends View> T findView(int id);
    }
}
