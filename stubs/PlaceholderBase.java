package unnamed;

/** Stand-in for a library class that LoadingPlaceholder extends; it takes an int. */
public abstract class PlaceholderBase {
    public PlaceholderBase(int value) {
    }
}
