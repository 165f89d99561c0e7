package unnamed;

/**
 * Equality and hash depend only on layoutId. create builds a new LayoutIdModifier; update writes the id into an existing
 * one.
 */
final class LayoutIdElement extends ModifierNodeElement {
    public final String layoutId;

    public LayoutIdElement(final String layoutId) {
        super();
        this.layoutId = layoutId;
    }

    @Override
    public final ModifierNodeBase create() {
        final LayoutIdModifier node = new LayoutIdModifier();
        node.layoutId = this.layoutId;
        return node;
    }

    /**
     * node must be a LayoutIdModifier or the cast throws.
     */
    @Override
    public final void update(final ModifierNodeBase node) {
        ((LayoutIdModifier) node).layoutId = this.layoutId;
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
