package unnamed;

/** Stand-in for the SoftwareKeyboardController implementation: dispatch shows the keyboard. */
public class SoftwareKeyboardControllerImpl implements SoftwareKeyboardController {
    public boolean shown;

    public void dispatch() {
        shown = true;
    }
}
