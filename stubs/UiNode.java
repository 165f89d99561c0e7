package unnamed;

/** Stand-in for androidx.compose.ui.Modifier.Node as NodeElement makes it. */
public abstract class UiNode {
}
