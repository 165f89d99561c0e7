package unnamed;

/** Stand-in for androidx.compose.ui.Modifier.Node under the name LayoutElement gives it. */
public abstract class ElementNode extends AnimationState2 {
}
