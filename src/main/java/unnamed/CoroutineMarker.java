package unnamed;

import kotlin.coroutines.CoroutineContext;

/**
 * An interface with no members that only narrows CoroutineContext.Key.
 */
public interface CoroutineMarker extends CoroutineContext.Key {
}
