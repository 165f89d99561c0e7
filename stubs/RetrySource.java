package unnamed;

/** Stand-in for the library type of RetryContinuation's source field (no members are used). */
public interface RetrySource {
}
