package unnamed;

/** Stand-in for the unidentified library class StyleHolder makes from a styles singleton. */
public final class Style {
    public Style(Object styles) {
    }
}
