package unnamed;

/** Stand-in for the unidentified library value DefaultProvider.getDefault returns. */
public final class DefaultSpec {
    public static final DefaultSpec DEFAULT = new DefaultSpec();
}
