package unnamed;

/** Stand-in for foundation's HandleState. */
public enum HandleState {
    None
}
