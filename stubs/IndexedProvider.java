package unnamed;

/** Stand-in for the lambda class whose instance of index 2 Defaults3 holds. */
public final class IndexedProvider {
    public final int index;

    public IndexedProvider(int index) {
        this.index = index;
    }
}
