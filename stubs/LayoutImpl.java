package unnamed;

/** Stand-in for the ViewModel LayoutFactory makes. */
public final class LayoutImpl extends Layout {
}
