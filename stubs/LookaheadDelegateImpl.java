package unnamed;

/** Stand-in for androidx.compose.ui.node.InnerNodeCoordinator.LookaheadDelegateImpl: alignment lines from its lookahead measure result. */
public final class LookaheadDelegateImpl extends LookaheadDelegate {
    public LookaheadDelegateImpl(LayoutWrapper wrapper) {
        super(wrapper);
    }

    public int getAlignmentLine(AlignmentLine alignmentLine) {
        Integer value = alignmentLines == null ? null : (Integer) alignmentLines.get(alignmentLine);
        return value != null ? value : Integer.MIN_VALUE;
    }
}
