package unnamed;

/** Stand-in for an unidentified library class that EmptyHolder extends (no members are used). */
public abstract class HolderBase {
}
