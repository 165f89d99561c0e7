package unnamed;

/** Stand-in for material3's LocalContentColor (default black). */
public final class ContentColorLocals {
    public static final LocalKey contentColor = new LocalKey(() -> new ColorValue(Colors.black), 0);

    private ContentColorLocals() {}
}
