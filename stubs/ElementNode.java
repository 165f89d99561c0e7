package unnamed;

/** Stand-in for androidx.compose.ui.Modifier.Node, as ClickableElement uses it. */
public abstract class ElementNode extends ModifierNodeBase {
}
