package unnamed;

/** Stand-in for a parcelled int as ParcelCreator reads it. */
public final class IndexHolder {
    public IndexHolder(int value) {
    }
}
