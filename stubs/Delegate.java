package unnamed;

/** Stand-in for the unidentified library type DelegatingHolder keeps (no members are used). */
public interface Delegate {
}
