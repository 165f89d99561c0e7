package unnamed;

/** Stand-in for androidx.compose.ui.layout.LayoutIdModifier: s is the layout id. */
public final class LayoutIdModifier extends ModifierNodeBase {
    public Object s;
}
