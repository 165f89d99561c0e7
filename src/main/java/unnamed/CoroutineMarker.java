package unnamed;

/**
 * An interface with no members that only narrows ContextKey.
 */
public interface CoroutineMarker extends ContextKey {
}
