package unnamed;

/** Stand-in for androidx.compose.runtime.CompositionImpl: its parent context and applier. */
public final class CompositionImpl {
    public final CompositionContext parent;
    public final UiApplier applier;

    public CompositionImpl(CompositionContext parent, UiApplier applier) {
        this.parent = parent;
        this.applier = applier;
    }
}
