package unnamed;

/** Stand-in for the library type of a RetryContinuation field (no members are used). */
public interface RetryTarget {
}
