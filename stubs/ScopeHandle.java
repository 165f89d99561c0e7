package unnamed;

/** Stand-in for the library type of ItemMatchContinuation's scope field (no members are used). */
public interface ScopeHandle {
}
