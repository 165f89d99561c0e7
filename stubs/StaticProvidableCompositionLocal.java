package unnamed;

/** Stand-in for androidx.compose.runtime.StaticProvidableCompositionLocal (default factory, kind). */
public final class StaticProvidableCompositionLocal {
    public StaticProvidableCompositionLocal(Object defaultFactory, int kind) {}
}
