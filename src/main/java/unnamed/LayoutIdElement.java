package unnamed;

/**
 * Equality and hash depend only on layoutId. d builds a new LayoutIdModifier; f writes the id into an existing
 * one.
 */
final class LayoutIdElement extends dn0 {
    public final String layoutId;

    public LayoutIdElement(final String layoutId) {
        super();
        this.layoutId = layoutId;
    }

    @Override
    public final ModifierNodeBase d() {
        final LayoutIdModifier node = new LayoutIdModifier();
        node.s = this.layoutId;
        return node;
    }

    /**
     * node must be an LayoutIdModifier or the cast throws.
     */
    @Override
    public final void f(final ModifierNodeBase node) {
        ((LayoutIdModifier) node).s = this.layoutId;
    }

    @Override
    public final boolean equals(final Object o) {
        return this == o || (o instanceof LayoutIdElement && this.layoutId.equals(((LayoutIdElement) o).layoutId));
    }

    @Override
    public final int hashCode() {
        return this.layoutId.hashCode();
    }

    @Override
    public final String toString() {
        return "LayoutIdElement(layoutId=" + this.layoutId + ')';
    }
}
