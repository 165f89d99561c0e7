package unnamed;

/** Stand-in for foundation's LegacyTextFieldState as the text-field key handlers read it: handle state and keyboard controller. */
public class LegacyTextFieldState {
    public SelectionMode mode;
    public SoftwareKeyboardController backHandler;

    public SelectionMode mode() {
        return mode;
    }
}
