/*
 * Runs one step of an animated scroll. It clamps the animated value, scrolls owner.scrollScope by
 * the part not yet applied, and cancels the animation when the scroll falls short or passes a
 * limit. availableVelocity, consumed and absDeltaToConsume are Kotlin Ref cells, so writes here
 * are seen by any other holder of the same cell. The step can also end by throwing
 * ItemFoundInScroll.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Ref;

public final class OverscrollEffect implements Function1 {
    public final LazyLayoutScrollScope owner;
    public final float velocity;
    public final Ref.FloatRef availableVelocity;
    public final Ref.BooleanRef consumed;
    public final boolean isContentScrolled;
    public final float toConsume;
    public final Ref.IntRef absDeltaToConsume;
    public final int lastDelta;
    public final Ref.ObjectRef lastState;

    public OverscrollEffect(final LazyLayoutScrollScope owner, final float velocity, final Ref.FloatRef availableVelocity, final Ref.BooleanRef consumed, final boolean isContentScrolled, final float toConsume, final Ref.IntRef absDeltaToConsume, final int lastDelta, final Ref.ObjectRef lastState) {
        this.owner = owner;
        this.velocity = velocity;
        this.availableVelocity = availableVelocity;
        this.consumed = consumed;
        this.isContentScrolled = isContentScrolled;
        this.toConsume = toConsume;
        this.absDeltaToConsume = absDeltaToConsume;
        this.lastDelta = lastDelta;
        this.lastState = lastState;
    }

    @Override
    public final Object invoke(final Object o) {
        final LazyLayoutScrollScope owner = this.owner;
        final bh0 position = (bh0) owner.position;
        final AnimationScope scope = (AnimationScope) o;
        // iu.H is called again after scrollBy instead of reusing finished, so the later checks see
        // owner as it is after the scroll.
        final boolean finished = iu.H(owner);
        final Ref.BooleanRef consumed = this.consumed;
        final boolean isContentScrolled = this.isContentScrolled;
        final Unit unit = Unit.INSTANCE;
        if (!finished) {
            // Clamps the current scope.value to velocity: when velocity is positive it is capped at
            // velocity, otherwise floored at it. Velocity 10 and current 12 give 10; current 6
            // gives 6.
            float bound = this.velocity;
            float current;
            if (bound > 0.0F) {
                current = ((Number) scope.value.getValue()).floatValue();
                if (!(current > bound)) {
                    bound = current;
                }
            }
            else {
                current = ((Number) scope.value.getValue()).floatValue();
                if (!(current < bound)) {
                    bound = current;
                }
            }
            final Ref.FloatRef available = this.availableVelocity;
            // delta is the part of the clamped value not yet applied. With available 4 and bound
            // 10, delta is 6, and after a full scroll available becomes 10.
            final float delta = bound - available.element;
            // scrollBy returns the amount it actually used, which is compared with delta below.
            final float used = ((ScrollScope) owner.scrollScope).scrollBy(delta);
            // The limit checks and position adjustments run only when, after the scroll, neither
            // iu.H nor iu.j holds.
            if (!iu.H(owner) && !iu.j(isContentScrolled, owner)) {
                // When owner.scrollScope uses only part of delta, scope.cancelAnimation is called, consumed.e is cleared,
                // and the step ends without updating available.e.
                if (delta != used) {
                    scope.cancelAnimation();
                    consumed.element = false;
                    return unit;
                }
                available.element += delta;
                final float toConsume = this.toConsume;
                // Going past toConsume (past -toConsume when not content-scrolled) calls scope.cancelAnimation
                // but does not end this step.
                if (isContentScrolled) {
                    if (((Number) scope.value.getValue()).floatValue() > toConsume) {
                        scope.cancelAnimation();
                    }
                }
                else if (((Number) scope.value.getValue()).floatValue() < -toConsume) {
                    scope.cancelAnimation();
                }
                // Once absDeltaToConsume holds at least 2, position.l is given -lastDelta when
                // content-scrolled and 0 - scrollOffset exceeds lastDelta; otherwise it is given
                // lastDelta when position.h() exceeds lastDelta.
                final int count = this.absDeltaToConsume.element;
                final int lastDelta = this.lastDelta;
                if (isContentScrolled) {
                    if (count >= 2 && 0 - owner.scrollOffset() > lastDelta) {
                        position.l(0 - lastDelta);
                    }
                }
                else if (count >= 2 && position.h() > lastDelta) {
                    position.l(lastDelta);
                }
            }
        }
        // Also checked when finished was true at the start. In that case position.l is given 0,
        // consumed is cleared and the animation is cancelled.
        if (iu.j(isContentScrolled, owner)) {
            position.l(0);
            consumed.element = false;
            scope.cancelAnimation();
            return unit;
        }
        // Ends the step by throwing ItemFoundInScroll with owner's index and lastState.e.
        if (iu.H(owner)) {
            final int index = LazyLayoutScrollScope.itemIndex(owner);
            throw new ItemFoundInScroll(index, (AnimationState) this.lastState.element);
        }
        // Unit is returned whether or not the limit checks above called cancelAnimation.
        return unit;
    }
}
