package unnamed;

/** Stand-in for androidx.compose.ui.layout.LayoutIdModifier: s is the layout id. */
public final class ie0 extends ym0 {
    public Object s;
}
