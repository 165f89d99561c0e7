package unnamed;

/** Stand-in for the library value DefaultProvider.getDefault returns. */
public final class DefaultSpec {
    public static final DefaultSpec DEFAULT = new DefaultSpec();
}
