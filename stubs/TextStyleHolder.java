package unnamed;

/** Stand-in for the text style of the switch buttons SwitchButtonRestart restarts (no members are used). */
public final class TextStyleHolder {
}
