// Plain stand-in for Lottie's LottieComposition under a renamed name (library copy amazing.animation.Keyframe only).
package amazing.composition;

public class AnimationComposition {

    /**
     * Gives 0 here; Lottie returns the end frame minus the start frame.
     */
    public float getDurationFrames() {
        return 0f;
    }

    public float getStartFrame() {
        return 0f;
    }
}
