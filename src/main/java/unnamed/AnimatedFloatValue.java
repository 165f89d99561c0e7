/*
 * Holds one float animation for an InfiniteTransition owner: an observable state box starts at the
 * initial value, and a TargetBasedAnimation is built from the spec, the float converter, and the
 * initial and target values.
 */
package unnamed;

public final class AnimatedFloatValue implements StateSource {
   public final InfiniteTransition owner;
   public Float initialValue;
   public Float targetValue;
   public final StateBox valueState;
   public boolean pending;
   public TargetBasedAnimation animation;
   public boolean finished;
   public long startTime;

   public AnimatedFloatValue(InfiniteTransition owner, Float initialValue, Float targetValue, AnimationSpec spec) {
      this.owner = owner;
      this.initialValue = initialValue;
      this.targetValue = targetValue;
      this.valueState = StateFactory.stateOf(initialValue);
      this.animation = new TargetBasedAnimation(spec, NumberFormatUtils.floatConverter, this.initialValue, this.targetValue, null);
   }

   @Override
   public final Object getValue() {
      // Reads the state box rather than the animation, so it reports whatever value was last
      // stored there.
      return this.valueState.getValue();
   }
}
