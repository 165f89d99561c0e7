package unnamed;

/** Stand-in for foundation's TextPreparedSelectionState: the cached x offset for vertical moves. */
public final class TextPreparedSelectionState {
    public Float cachedOffset;
}
