package unnamed;

/** Stand-in for a library interface that KeySetHolder implements (no members are used). */
public interface Keyed {
}
