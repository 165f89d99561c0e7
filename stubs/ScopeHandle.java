package unnamed;

/** Stand-in for the unidentified library type of a ItemMatchContinuation field (no members are used). */
public interface ScopeHandle {
}
