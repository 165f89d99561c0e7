package unnamed;

/** Stand-in for the library class StyleHolder makes from a styles singleton. */
public final class Style {
    public Style(Object styles) {
    }
}
