package unnamed;

/** Stand-in for foundation's TextFieldSelectionManager as the BACK key deselects through it. */
public class TextFieldSelectionManager {
    public boolean deselected;

    public void clearQuery(Object position) {
        deselected = true;
    }
}
