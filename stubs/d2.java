package unnamed;

/** Stand-in for a lambda group: ExecutorHelper's default factory (only its constructor is used). */
public final class d2 {
    public d2(int kind) {}
}
