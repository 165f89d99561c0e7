package unnamed;

/** Stand-in for TextToolbarDefaults' default factory (only its constructor is used). */
public final class rb0 {
    public rb0(int kind) {}
}
