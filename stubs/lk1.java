// Stand-in for foundation's onPress handler type, suspend PressGestureScope.(Offset) -> Unit.
package unnamed;

public interface lk1 {
}
