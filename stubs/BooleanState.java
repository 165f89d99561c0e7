package unnamed;

/** Stand-in for the boolean state SubcomposeNodeState holds: its getValue. */
public interface BooleanState {
    boolean getValue();
}
