package unnamed;

/** Stand-in for androidx.compose.animation.core.InfiniteTransition, the owner of an AnimatedFloatValue (no members are used). */
public final class InfiniteTransition {
}
