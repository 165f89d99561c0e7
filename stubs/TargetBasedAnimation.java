package unnamed;

/** Stand-in for androidx.compose.animation.core.TargetBasedAnimation as AnimatedFloatValue makes it. */
public final class TargetBasedAnimation {
    public TargetBasedAnimation(AnimationSpec spec, TwoWayConverter converter, Object initialValue, Object targetValue, AnimationVector1D initialVelocity) {
    }
}
