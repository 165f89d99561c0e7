package unnamed;

/** Stand-in for the default factory of ExecutorHelper's composition local (only its constructor is used). */
public final class d2 {
    public d2(int kind) {}
}
