package unnamed;

/** Stand-in for the clock type StateHolder keeps (no members are used). */
public interface TimeProvider {
}
