package unnamed;

/** Stand-in for an R8 lambda group under its R8 name: ExecutorHelper's default factory (only its constructor is used). */
public final class d2 {
    public d2(int kind) {}
}
