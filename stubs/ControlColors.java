package unnamed;

/** Stand-in for the colours of the switch buttons SwitchButtonRestart restarts (no members are used). */
public final class ControlColors {
}
