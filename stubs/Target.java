package unnamed;

/** Stand-in for foundation's PressInteraction.Press, as a type. */
public interface Target {
}
