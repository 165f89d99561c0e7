package unnamed;

/** Stand-in for the unidentified library type of a ContinuationImpl2 field (no members are used). */
public interface JobHandle {
}
