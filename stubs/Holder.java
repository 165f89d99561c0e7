package unnamed;

/** Stand-in for an unidentified library interface that DelegatingHolder implements (no members are used). */
public interface Holder {
}
