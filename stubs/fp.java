package unnamed;

/** Stand-in for a foundation pointer-input handler's owner, as a type. */
public interface fp {
}
