package unnamed;

/** Stand-in for the lambda class of TransitionState's specs (only its constructor is used). */
public final class IndexedLambda {
    public IndexedLambda(int kind) {}
}
