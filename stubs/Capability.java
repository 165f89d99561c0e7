package unnamed;

/** Stand-in for a library interface that NoOpHelper implements (no members are used). */
public interface Capability {
}
