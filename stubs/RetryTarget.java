package unnamed;

/** Stand-in for the library type of RetryContinuation's target field (no members are used). */
public interface RetryTarget {
}
