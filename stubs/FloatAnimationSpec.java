package unnamed;

/** Stand-in for androidx.compose.animation.core.FloatAnimationSpec. */
public interface FloatAnimationSpec {
    long getDurationNanos(float initialValue, float targetValue, float initialVelocity);

    float getValueFromNanos(long playTime, float initialValue, float targetValue, float initialVelocity);

    float getVelocityFromNanos(long playTime, float initialValue, float targetValue, float initialVelocity);
}
