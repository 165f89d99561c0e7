package unnamed;

/** Stand-in for the unidentified value a NodeFactory element carries (no members are used). */
public interface NodeSource {
}
