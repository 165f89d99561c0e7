package unnamed;

/** Stand-in for the unidentified ViewModel LayoutFactory makes. */
public final class LayoutImpl extends Layout {
}
