package unnamed;

/** Stand-in for the second styles singleton StyleHolder uses. */
public final class SecondStyles {
    public static final SecondStyles INSTANCE = new SecondStyles();
}
