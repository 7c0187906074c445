/*
 * Supplies, as an array, the animators to run on a given view.
 */
package amazing.fade;

import android.animation.Animator;
import android.view.View;

public interface AnimatorProvider {
    Animator[] createAnimators(View view);
}
