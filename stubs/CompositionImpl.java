package unnamed;

/** Stand-in for androidx.compose.runtime.CompositionImpl: its parent context and applier. */
public final class CompositionImpl {
    public final CompositionRoot parent;
    public final RootLayoutNodeWrapper applier;

    public CompositionImpl(CompositionRoot parent, RootLayoutNodeWrapper applier) {
        this.parent = parent;
        this.applier = applier;
    }
}
