/*
 * Float animation from initialValue to targetValue over a fixed duration with no delay, with
 * progress shaped by an Easing curve. Values come from interpolating with the eased fraction.
 * Velocity is estimated by sampling the value one millisecond earlier and scaling the difference
 * by 1000 to get units per second.
 */
package unnamed;

public final class EasingSpec implements FloatAnimationSpec {
    public final Easing easing;
    public final long durationNanos;
    public final long delayNanos;
    public final int durationMillis;

    /**
     * The int is stored as nanoseconds in durationNanos: 300 becomes 300,000,000. durationMillis keeps the raw
     * int.
     */
    public EasingSpec(int durationMillis, Easing easing) {
        this.durationMillis = durationMillis;
        this.easing = easing;
        this.durationNanos = durationMillis * 1000000L;
        this.delayNanos = 0L;
    }

    @Override
    public long getDurationNanos(float initialValue, float targetValue, float initialVelocity) {
        return this.delayNanos + this.durationNanos;
    }

    @Override
    public float getValueFromNanos(long playTime, float initialValue, float targetValue, float initialVelocity) {
        // Play time is clamped between zero and the duration, so times past the end hold the
        // target value. Example: with a 300 ms duration, a playTime of 150,000,000 ns gives a
        // fraction of 0.5 before easing.
        long totalDuration = playTime - this.delayNanos;
        if (totalDuration < 0) totalDuration = 0;
        long effectiveDuration = totalDuration > this.durationNanos ? this.durationNanos : totalDuration;
        // A zero durationMillis jumps straight to the end, which avoids dividing by a zero duration.
        float fraction = this.durationMillis == 0 ? 1.0f : (float) effectiveDuration / this.durationNanos;
        float easedFraction = this.easing.transform(fraction);
        return (easedFraction * targetValue) + ((1.0f - easedFraction) * initialValue);
    }

    @Override
    public float getVelocityFromNanos(long playTime, float initialValue, float targetValue, float initialVelocity) {
        long totalDuration = playTime - this.delayNanos;
        if (totalDuration < 0) totalDuration = 0;
        long effectiveDuration = totalDuration <= this.durationNanos ? totalDuration : this.durationNanos;
        // At the very start there is no earlier point to sample, so the incoming velocity is
        // returned unchanged.
        if (effectiveDuration == 0) return initialVelocity;

        // When effectiveDuration is below one millisecond, the earlier sample time is negative and
        // getValueFromNanos clamps it to zero.
        float prevVal = getValueFromNanos(effectiveDuration - 1000000L, initialValue, targetValue, initialVelocity);
        float curVal = getValueFromNanos(effectiveDuration, initialValue, targetValue, initialVelocity);
        return (curVal - prevVal) * 1000.0f;
    }
}
