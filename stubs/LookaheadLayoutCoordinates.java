package unnamed;

/** Stand-in for androidx.compose.ui.layout.LookaheadLayoutCoordinates: the delegate it stands for. */
public final class LookaheadLayoutCoordinates implements ScopeProvider {
    public final LookaheadDelegate delegate;

    public LookaheadLayoutCoordinates(LookaheadDelegate delegate) {
        this.delegate = delegate;
    }
}
