package unnamed;

/**
 * Time-based easing from initialValue to targetValue, with a fixed duration and zero start offset.
 */
public final class EasingSpec implements AnimationSpec {
    public final Easing easing;
    public final long iterations;
    public final long startOffset;
    public final int mode;

    /**
     * The int is stored as nanoseconds in iterations: 300 becomes 300,000,000. mode keeps the raw
     * int.
     */
    public EasingSpec(int iterations, Easing easing) {
        this.mode = iterations;
        this.easing = easing;
        this.iterations = iterations * 1000000L;
        this.startOffset = 0L;
    }

    @Override
    public long getDurationNanos(float initialValue, float targetValue, float initialVelocity) {
        return this.startOffset + this.iterations;
    }

    @Override
    public float getValueFromNanos(long playTime, float initialValue, float targetValue, float initialVelocity) {
        long totalDuration = playTime - this.startOffset;
        if (totalDuration < 0) totalDuration = 0;
        long effectiveDuration = totalDuration > this.iterations ? this.iterations : totalDuration;
        // A zero mode jumps straight to the end, which avoids dividing by a zero duration.
        float fraction = this.mode == 0 ? 1.0f : (float) effectiveDuration / this.iterations;
        float easedFraction = this.easing.transform(fraction);
        // Interpolates by the eased fraction: an eased 0.25 from 0 to 100 gives 25.
        return (easedFraction * targetValue) + ((1.0f - easedFraction) * initialValue);
    }

    @Override
    public float getVelocityFromNanos(long playTime, float initialValue, float targetValue, float initialVelocity) {
        long totalDuration = playTime - this.startOffset;
        if (totalDuration < 0) totalDuration = 0;
        long effectiveDuration = totalDuration <= this.iterations ? totalDuration : this.iterations;
        // At time zero the caller's initial velocity is returned unchanged.
        if (effectiveDuration == 0) return initialVelocity;

        // Difference over the preceding 1,000,000 ns, multiplied by 1000 to give change per
        // second.
        float prevVal = getValueFromNanos(effectiveDuration - 1000000L, initialValue, targetValue, initialVelocity);
        float curVal = getValueFromNanos(effectiveDuration, initialValue, targetValue, initialVelocity);
        return (curVal - prevVal) * 1000.0f;
    }
}
