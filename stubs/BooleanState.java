package unnamed;

/** Stand-in for the boolean state af0 holds: its getValue. */
public interface BooleanState {
    boolean getValue();
}
