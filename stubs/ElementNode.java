package unnamed;

/** Stand-in for androidx.compose.ui.Modifier.Node under the name ClickableElement gives it. */
public abstract class ElementNode extends ModifierNodeBase {
}
