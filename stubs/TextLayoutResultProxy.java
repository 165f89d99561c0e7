package unnamed;

/** Stand-in for foundation's TextLayoutResultProxy (no members are used). */
public final class TextLayoutResultProxy {
}
