package unnamed;

/** Stand-in for androidx.compose.animation.core.AnimatableKt.Animatable(initialValue). */
public final class AnimatableFactory {
    private AnimatableFactory() {}

    public static ScrollState animatable(float initialValue) {
        return new ScrollState(initialValue);
    }
}
