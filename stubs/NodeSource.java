package unnamed;

/** Stand-in for the value a NodeFactory element carries (no members are used). */
public interface NodeSource {
}
