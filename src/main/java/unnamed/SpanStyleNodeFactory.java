/*
 * Modifier element that creates and updates span style nodes holding a style function. Creating
 * and updating both set the style and reset packedState to the same constant, so a reused node
 * starts from the same state as a new one. Two factories are equal only when they hold the
 * identical function object, and the hash comes from that function.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

final class SpanStyleNodeFactory extends ModifierNodeElement {
    public final Function1 style;

    public SpanStyleNodeFactory(Function1 style) {
        this.style = style;
    }

    @Override
    public final ModifierNodeBase createNode() {
        SpanStyleNode spanStyleNode = new SpanStyleNode();
        spanStyleNode.style = this.style;
        spanStyleNode.packedState = -9223372034707292160L;
        return spanStyleNode;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            // Compares the functions by reference, so two distinct but equivalent functions count
            // as different.
            return (obj instanceof SpanStyleNodeFactory) && this.style == ((SpanStyleNodeFactory) obj).style;
        }
        return true;
    }

    @Override
    public final void updateNode(ModifierNodeBase node) {
        SpanStyleNode spanStyleNode = (SpanStyleNode) node;
        spanStyleNode.style = this.style;
        spanStyleNode.packedState = -9223372034707292160L;
    }

    @Override
    public final int hashCode() {
        return this.style.hashCode();
    }

    @Override
    public final ModifierNodeBase create() {
        return createNode();
    }

    @Override
    public final void update(ModifierNodeBase node) {
        updateNode(node);
    }
}
