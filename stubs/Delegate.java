package unnamed;

/** Stand-in for the library type DelegatingHolder keeps (no members are used). */
public interface Delegate {
}
