package unnamed;

/** Stand-in for foundation's onPress handler type, suspend PressGestureScope.(Offset) -> Unit. */
public interface lk1 {
}
