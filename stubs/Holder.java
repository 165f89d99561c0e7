package unnamed;

/** Stand-in for a library interface that DelegatingHolder implements (no members are used). */
public interface Holder {
}
