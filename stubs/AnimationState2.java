package unnamed;

/** Stand-in for androidx.compose.ui.Modifier.Node (the views run no nodes). */
public abstract class AnimationState2 {
}
