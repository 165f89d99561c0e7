package unnamed;

/** Stand-in for a foundation pointer-input handler's state, as a type. */
public interface PointerHandlerState {
}
