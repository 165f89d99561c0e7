package unnamed;

/** Stand-in for the dialog callbacks that CallbackRunner runs: confirm or cancel. */
public interface DialogListener {
    void onConfirm();

    void onCancel();
}
