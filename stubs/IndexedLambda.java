package unnamed;

/** Stand-in for the lambda group of TransitionState's specs (only its constructor is used). */
public final class IndexedLambda {
    public IndexedLambda(int kind) {}
}
