package unnamed;

/**
 * Holds the values captured for one step callback i, which reads and updates the shared holders.
 */
public final class OverscrollEffect implements u40 {
    public final xg0 owner;
    public final float velocity;
    public final z31 availableVelocity;
    public final y31 consumed;
    public final boolean isContentScrolled;
    public final float toConsume;
    public final a41 absDeltaToConsume;
    public final int lastDelta;
    public final c41 lastState;

    public OverscrollEffect(final xg0 owner, final float velocity, final z31 availableVelocity, final y31 consumed, final boolean isContentScrolled, final float toConsume, final a41 absDeltaToConsume, final int lastDelta, final c41 lastState) {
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
    public final Object i(final Object o) {
        final xg0 owner = this.owner;
        final bh0 position = (bh0) owner.c;
        final wa scope = (wa) o;
        final boolean finished = iu.H(owner);
        final y31 consumed = this.consumed;
        final boolean isContentScrolled = this.isContentScrolled;
        final xp1 unit = xp1.a;
        if (!finished) {
            // Clamps the current scope.e to velocity: when velocity is positive it is capped at
            // velocity, otherwise floored at it. Velocity 10 and current 12 give 10; current 6
            // gives 6.
            float bound = this.velocity;
            float current;
            if (bound > 0.0F) {
                current = ((Number) scope.e.getValue()).floatValue();
                if (!(current > bound)) {
                    bound = current;
                }
            }
            else {
                current = ((Number) scope.e.getValue()).floatValue();
                if (!(current < bound)) {
                    bound = current;
                }
            }
            final z31 available = this.availableVelocity;
            // delta is measured from available.e, which builds up only through fully used deltas.
            final float delta = bound - available.e;
            final float used = ((n81) owner.b).a(delta);
            if (!iu.H(owner) && !iu.j(isContentScrolled, owner)) {
                // When owner.b uses only part of delta, scope.a is called, consumed.e is cleared,
                // and the step ends without updating available.e.
                if (delta != used) {
                    scope.a();
                    consumed.e = false;
                    return unit;
                }
                available.e += delta;
                final float toConsume = this.toConsume;
                // Going past toConsume (past -toConsume when not content-scrolled) calls scope.a
                // but does not end this step.
                if (isContentScrolled) {
                    if (((Number) scope.e.getValue()).floatValue() > toConsume) {
                        scope.a();
                    }
                }
                else if (((Number) scope.e.getValue()).floatValue() < -toConsume) {
                    scope.a();
                }
                final int count = this.absDeltaToConsume.e;
                final int lastDelta = this.lastDelta;
                // Once count reaches 2, position is limited to lastDelta: negated when
                // content-scrolled, positive otherwise.
                if (isContentScrolled) {
                    if (count >= 2 && 0 - owner.c() > lastDelta) {
                        position.l(0 - lastDelta);
                    }
                }
                else if (count >= 2 && position.h() > lastDelta) {
                    position.l(lastDelta);
                }
            }
        }
        // Checked even when owner was already finished on entry; it resets position to 0 and stops
        // scope.
        if (iu.j(isContentScrolled, owner)) {
            position.l(0);
            consumed.e = false;
            scope.a();
            return unit;
        }
        // Ends the step by throwing pc0 with owner's index and lastState.e.
        if (iu.H(owner)) {
            final int index = xg0.b(owner);
            throw new pc0(index, (ya) this.lastState.e);
        }
        return unit;
    }
}
