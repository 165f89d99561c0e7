package unnamed;

/** Stand-in for the id type of LayoutIdNodeElement (no members are used). */
public final class ne {
}
