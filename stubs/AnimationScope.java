package unnamed;

/** Stand-in for androidx.compose.animation.core.AnimationScope: its value state, and cancelAnimation(). */
public final class AnimationScope {
    public StateSource value;

    /**
     * Does nothing here; in Compose this stops the running animation.
     */
    public void cancelAnimation() {
    }
}
