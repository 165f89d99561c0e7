package unnamed;

/** Stand-in for an unidentified library interface that NoOpHelper implements (no members are used). */
public interface Capability {
}
