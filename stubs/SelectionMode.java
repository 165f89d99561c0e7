package unnamed;

/** Stand-in for foundation's HandleState.Selection and SelectionAdjustment's default, the values the files compare and pass. */
public enum SelectionMode {
    Selection,
    DEFAULT
}
