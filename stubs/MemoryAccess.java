package unnamed;

/** Stand-in for the sun.misc.Unsafe holder R8 put in place of kotlinx's atomic field updaters, under another name. */
public final class MemoryAccess {
    public static final sun.misc.Unsafe INSTANCE = UnsafeAccess.unsafe;

    private MemoryAccess() {}
}
