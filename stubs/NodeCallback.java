package unnamed;

/** Stand-in for the callback type a NodeElement carries (no members are used). */
public interface NodeCallback {
}
