package unnamed;

/** Stand-in for a lambda instance: the per-frame step of a stepwise Compose scroll animation (it keeps what it captures). */
public final class AnimationFrameStep {
    public final FloatHolder previous;
    public final ScrollAnimator animator;
    public final ScrollHandle handle;
    public final TargetCheck onFrame;
    public final int kind;

    public AnimationFrameStep(FloatHolder previous, ScrollAnimator animator, ScrollHandle handle, TargetCheck onFrame, int kind) {
        this.previous = previous;
        this.animator = animator;
        this.handle = handle;
        this.onFrame = onFrame;
        this.kind = kind;
    }
}
