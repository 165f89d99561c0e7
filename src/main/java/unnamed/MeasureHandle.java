package unnamed;

public final class MeasureHandle
{
    public final Object key;
    public final int kind;
    public final LayoutNodeSubcompositionsState owner;

    public MeasureHandle(LayoutNodeSubcompositionsState owner, Object key, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.key = key;
    }

    private final void reset() {
    }

    /**
     * Finds the node for key in owner.slotIdToNode and then its measurable in owner.nodeToNodeState; returns null when
     * there is no node.
     */
    public SubcomposeNodeState findMeasurable() {
        LayoutNodeSubcompositionsState provider = owner;
        Object slotId = key;

        LayoutNode node = (LayoutNode) provider.slotIdToNode.get(slotId);
        if (node == null) return null;
        return (SubcomposeNodeState) provider.nodeToNodeState.get(node);
    }

    /**
     * Kind 0 always gives true. Other kinds give true unless a measurable is found whose active is
     * non-null and active.getValue() returns false.
     */
    public final boolean hasZIndex()
    {
        switch(kind)
        {
            case 0:
                return true;

            default:
                SubcomposeNodeState m = this.findMeasurable();
                if(m != null)
                {
                    BooleanState value = m.active;
                    if(value != null)
                    {
                        return value.getValue();
                    }
                }

                return true;
        }
    }
}
