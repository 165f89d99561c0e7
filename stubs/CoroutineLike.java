package unnamed;

/** Stand-in for the unidentified coroutine interface CoroutineHolder implements (a marker). */
public interface CoroutineLike {}
