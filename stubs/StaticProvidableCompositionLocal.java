package unnamed;

/** Stand-in for androidx.compose.runtime.StaticProvidableCompositionLocal under its R8 name (default factory, kind). */
public final class StaticProvidableCompositionLocal {
    public StaticProvidableCompositionLocal(Object defaultFactory, int kind) {}
}
