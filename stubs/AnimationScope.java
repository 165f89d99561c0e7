package unnamed;

/** Stand-in for androidx.compose.animation.core.AnimationScope under its R8 name: its value state e, and a() to cancel the animation. */
public final class AnimationScope {
    public StateSource e;

    public void a() {
    }
}
