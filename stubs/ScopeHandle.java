package unnamed;

/** Stand-in for the library type of a ItemMatchContinuation field (no members are used). */
public interface ScopeHandle {
}
