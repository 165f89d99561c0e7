package unnamed;

/** Stand-in for the unidentified clock type StateHolder keeps (no members are used). */
public interface TimeProvider {
}
