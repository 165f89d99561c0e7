package unnamed;

/** Stand-in for a library class that EmptyHolder extends (no members are used). */
public abstract class HolderBase {
}
