package unnamed;

/** Stand-in for the first styles singleton StyleHolder uses. */
public final class FirstStyles {
    public static final FirstStyles INSTANCE = new FirstStyles();
}
