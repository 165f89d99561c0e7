package unnamed;

/** Stand-in for an R8 lambda-group instance (it keeps its kind). */
public final class SlideAnimator {
    public final int kind;

    public SlideAnimator(int kind) {
        this.kind = kind;
    }
}
