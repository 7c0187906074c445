// Plain stand-in for Lottie's BaseLayer.addAnimation under a renamed name (library copy amazing.animation2.AnimatableTransform only).
package amazing.layer;

import amazing.animation2.AnimationTarget;

public class AnimationRegistry {

    /**
     * Ignored here; Lottie's BaseLayer adds the animation to the layer's list.
     */
    public void addAnimation(AnimationTarget<?, ?> animation) {
    }
}
