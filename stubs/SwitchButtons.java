package unnamed;

/** Stand-in for the switch-button composables SwitchButtonRestart restarts; they emit nothing. */
public final class SwitchButtons {
    public static void switchButton(int changed, TextStyleHolder textStyle, Producer onClick, Composer composer, ControlColors colors, Modifier modifier, ButtonShape shape, boolean enabled) {
    }

    public static void switchButtonRow(int changed, TextStyleHolder textStyle, Producer onClick, Composer composer, ControlColors colors, Modifier modifier, ButtonShape shape, boolean enabled) {
    }
}
