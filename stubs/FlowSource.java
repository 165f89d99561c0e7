package unnamed;

/** Stand-in for the library type of ItemMatchContinuation's flow field (no members are used). */
public interface FlowSource {
}
