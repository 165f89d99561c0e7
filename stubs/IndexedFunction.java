package unnamed;

/** Stand-in for the lambda instance that kotlin.time.Duration keeps in ZERO_DURATION_HELPER; nothing calls it. */
public final class IndexedFunction {
    public final int kind;

    public IndexedFunction(int kind) {
        this.kind = kind;
    }
}
