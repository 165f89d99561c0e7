package unnamed;

/** Stand-in for foundation's Orientation. */
public enum au0 {
    Horizontal
}
