package unnamed;

/** Stand-in for a foundation pointer-input callback, as a type. */
public interface ck0 {
}
