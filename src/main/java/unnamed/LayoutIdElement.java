package unnamed;

/**
 * Equality and hash depend only on layoutId. d builds a new ie0; f writes the id into an existing
 * one.
 */
final class LayoutIdElement extends dn0 {
    public final String layoutId;

    public LayoutIdElement(final String layoutId) {
        super();
        this.layoutId = layoutId;
    }

    @Override
    public final ym0 d() {
        final ie0 node = new ie0();
        node.s = this.layoutId;
        return node;
    }

    /**
     * node must be an ie0 or the cast throws.
     */
    @Override
    public final void f(final ym0 node) {
        ((ie0) node).s = this.layoutId;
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
