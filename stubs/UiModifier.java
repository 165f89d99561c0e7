/*
 * Copies each element of other that has a kind, with its block, onto the end of this chain in its
 * original order, where Compose's then only wraps both in a combined modifier.
 */
package unnamed;

/** Stand-in for androidx.compose.ui.Modifier; every factory returns one. */
public class UiModifier extends Modifier {
    UiModifier(Modifier outer, String kind, long color, float... values) {
        super(outer, kind, color, values);
    }

    public UiModifier() {
    }

    public UiModifier then(Modifier other) {
        java.util.ArrayDeque<Modifier> elements = new java.util.ArrayDeque<>();
        for (Modifier m = other; m != null; m = m.outer) {
            if (m.kind != null) {
                elements.push(m);
            }
        }
        UiModifier result = this;
        for (Modifier m : elements) {
            result = result.with(m.kind, m.color, m.values);
            result.block = m.block;
        }
        return result;
    }
}
