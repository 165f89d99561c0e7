package unnamed;

/** Stand-in for foundation's PressGestureScopeImpl, as a type. */
public interface PressGestureScopeImpl {
}
