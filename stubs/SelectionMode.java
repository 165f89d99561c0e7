package unnamed;

/** Stand-in for foundation's HandleState.Selection and SelectionAdjustment's default, the values that are compared and passed. */
public enum SelectionMode {
    Selection,
    DEFAULT
}
