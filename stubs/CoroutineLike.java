package unnamed;

/** Stand-in for the coroutine interface CoroutineHolder implements (a marker). */
public interface CoroutineLike {}
