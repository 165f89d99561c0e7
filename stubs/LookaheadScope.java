package unnamed;

/** Stand-in for androidx.compose.ui.layout.LookaheadLayoutCoordinates: the delegate it stands for. */
public final class LookaheadScope implements ScopeProvider {
    public final LookaheadDelegate delegate;

    public LookaheadScope(LookaheadDelegate delegate) {
        this.delegate = delegate;
    }
}
