package unnamed;

/** Stand-in for an unidentified library class that LoadingPlaceholder extends; it takes an int. */
public abstract class PlaceholderBase {
    public PlaceholderBase(int value) {
    }
}
