package unnamed;

/** Stand-in for the unidentified id type (R8 name) of LayoutIdNodeElement (no members are used). */
public final class ne {
}
