package unnamed;

/** Stand-in for the unidentified library type of a RetryContinuation field (no members are used). */
public interface RetrySource {
}
