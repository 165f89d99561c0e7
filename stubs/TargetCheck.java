package unnamed;

import kotlin.jvm.internal.Ref;

/** Stand-in for a lambda instance: the frame check of a stepwise Compose scroll animation (it keeps what it captures). */
public final class TargetCheck {
    public final ScrollAnimator animator;
    public final ObjectHolder<ScrollTargetInfo> position;
    public final FloatHolder scroll;
    public final StepConfig spec;
    public final Ref.BooleanRef again;
    public final int kind;

    public TargetCheck(ScrollAnimator animator, ObjectHolder<ScrollTargetInfo> position, FloatHolder scroll, StepConfig spec,
            Ref.BooleanRef again, int kind) {
        this.animator = animator;
        this.position = position;
        this.scroll = scroll;
        this.spec = spec;
        this.again = again;
        this.kind = kind;
    }
}
