package unnamed;

/** Stand-in for a foundation pointer-input handler's channel, as a type. */
public interface PointerChannel {
}
