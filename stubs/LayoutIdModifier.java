package unnamed;

/** Stand-in for androidx.compose.ui.layout.LayoutIdModifier: its layout id. */
public final class LayoutIdModifier extends ModifierNodeBase {
    public Object layoutId;
}
