package unnamed;

/** Stand-in for androidx.compose.animation.core.AnimationVector1D: one float. */
public final class AnimationVector1D {
    public float value;

    public void reset() {
        value = 0f;
    }
}
