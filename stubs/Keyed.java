package unnamed;

/** Stand-in for an unidentified library interface that KeySetHolder implements (no members are used). */
public interface Keyed {
}
