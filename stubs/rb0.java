package unnamed;

/** Stand-in for an R8 lambda group under its R8 name: TextToolbarDefaults' default factory (only its constructor is used). */
public final class rb0 {
    public rb0(int kind) {}
}
