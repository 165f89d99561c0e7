package unnamed;

/** Stand-in for the unidentified callback type a NodeElement carries (no members are used). */
public interface NodeCallback {
}
