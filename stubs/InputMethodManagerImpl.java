package unnamed;

/** Stand-in for Compose's InputMethodManagerImpl: the view, the lazy InputMethodManager and the soft keyboard controller. */
public final class InputMethodManagerImpl {
    public Object view;
    public Object manager;
    public Object keyboardController;
}
