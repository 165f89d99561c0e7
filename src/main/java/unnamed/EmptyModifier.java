/*
 * A singleton modifier element. create builds a fresh ModifierNode each time, and update leaves
 * the node unchanged. Equality is identity, so only INSTANCE equals itself.
 */
package unnamed;

public final class EmptyModifier extends ModifierNodeElement {

    public static final EmptyModifier INSTANCE = new EmptyModifier();

    @Override
    public final ModifierNodeBase create() {
        return new ModifierNode(0, null, 15);
    }

    @Override
    public final boolean equals(Object obj) {
        return obj == this;
    }

    @Override
    public final void update(ModifierNodeBase node) {
        ModifierNode modifierNode = (ModifierNode) node;
    }

    @Override
    public final int hashCode() {
        return 1739042953;
    }
}
