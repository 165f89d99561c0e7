/*
 * Tracks an animation's current value in an observable state box, together with its velocity
 * vector, running flag and frame timestamps. The converter maps values to and from vectors. It is
 * used both to build a starting velocity when none is given and to turn the velocity back into a
 * value for toString.
 */
package unnamed;

public final class AnimationState implements StateSource {
   public final TwoWayConverter converter;
   public final StateBox valueState;
   public AnimationVector1D velocityVector;
   public boolean isRunning;
   public long lastFrameTimeNanos;
   public long finishedTimeNanos;

   public AnimationState(TwoWayConverter converter, Object initialValue, AnimationVector1D initialVelocity, long lastFrameTimeNanos, long finishedTimeNanos, boolean isRunning) {
      this.converter = converter;
      this.valueState = StateFactory.stateOf(initialValue);
      AnimationVector1D velocity;
      // When no velocity is passed, the initial value is converted to a vector and reset, so the
      // velocity has the same vector shape as the value.
      if (initialVelocity != null) {
         velocity = ArrayUtil.copy(initialVelocity);
      } else {
         velocity = (AnimationVector1D)converter.toVector.invoke(initialValue);
         velocity.reset();
      }

      this.velocityVector = velocity;
      this.lastFrameTimeNanos = lastFrameTimeNanos;
      this.finishedTimeNanos = finishedTimeNanos;
      this.isRunning = isRunning;
   }

   public AnimationState(TwoWayConverter converter, Object initialValue, AnimationVector1D initialVelocity, int defaults) {
      // Bit 4 of defaults discards the passed velocity, so the main constructor derives one from
      // the value. For example, defaults 4 ignores a non-null initialVelocity. Both timestamps
      // start at Long.MIN_VALUE and the state starts not running.
      this(converter, initialValue, (defaults & 4) != 0 ? null : initialVelocity, Long.MIN_VALUE, Long.MIN_VALUE, false);
   }

   @Override
   public final Object getValue() {
      return this.valueState.getValue();
   }

   @Override
   public final String toString() {
      Object value = this.valueState.getValue();
      // The velocity goes back through fromVector so it prints as the same type as value.
      Object velocity = this.converter.fromVector.invoke(this.velocityVector);
      boolean running = this.isRunning;
      long lastFrame = this.lastFrameTimeNanos;
      long finished = this.finishedTimeNanos;
      StringBuilder builder = new StringBuilder("AnimationState(value=");
      builder.append(value);
      builder.append(", velocity=");
      builder.append(velocity);
      builder.append(", isRunning=");
      builder.append(running);
      builder.append(", lastFrameTimeNanos=");
      builder.append(lastFrame);
      builder.append(", finishedTimeNanos=");
      builder.append(finished);
      builder.append(")");
      return builder.toString();
   }
}
