package unnamed;

/** Stand-in for a foundation pointer-input listener, as a type. */
public interface PointerListener {
}
