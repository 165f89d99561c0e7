package unnamed;

/** Stand-in for the library type of ItemMatchContinuation's job field (no members are used). */
public interface JobHandle {
}
