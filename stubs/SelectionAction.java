package unnamed;

/** Stand-in for a lambda instance of a Compose text-toolbar menu action (it keeps what it captures). */
public final class SelectionAction {
    public final FloatingTextToolbar toolbar;
    public final SelectionRequest request;
    public final int kind;

    public SelectionAction(FloatingTextToolbar toolbar, SelectionRequest request, int kind) {
        this.toolbar = toolbar;
        this.request = request;
        this.kind = kind;
    }
}
