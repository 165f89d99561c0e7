/*
 * Wraps one ne value as a modifier element, so creating, reusing and comparing nodes all depend on
 * that single value.
 */
package unnamed;

/**
 * Equality is by id alone. create builds a new jf and update updates an existing jf node.
 */
final class LayoutIdNodeElement extends ModifierNodeElement {
    public final ne id;

    public LayoutIdNodeElement(final ne id) {
        super();
        this.id = id;
    }

    @Override
    public final ModifierNodeBase create() {
        final jf node = new jf();
        node.id = this.id;
        return node;
    }

    /**
     * node must be a jf or the cast throws ClassCastException.
     */
    @Override
    public final void update(final ModifierNodeBase node) {
        ((jf) node).id = this.id;
    }

    @Override
    public final boolean equals(final Object obj) {
        if (this == obj) {
            return true;
        }
        else {
            LayoutIdNodeElement layoutIdNodeElement;
            if (obj instanceof LayoutIdNodeElement) {
                layoutIdNodeElement = (LayoutIdNodeElement)obj;
            } else {
                layoutIdNodeElement = null;
            }
            // Any other type maps to null and compares unequal; a null id makes this call throw
            // NullPointerException.
            return layoutIdNodeElement != null && this.id.equals(layoutIdNodeElement.id);
        }
    }

    @Override
    public final int hashCode() {
        // Boolean.hashCode(false) is the constant 1237, so the hash is 1237 plus 31 times id's
        // hash, and equal ids still give equal hashes.
        return Boolean.hashCode(false) + this.id.hashCode() * 31;
    }
}
