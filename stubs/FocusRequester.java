package unnamed;

import java.util.ArrayList;

/** Stand-in for androidx.compose.ui.focus.FocusRequester and its node list (focusTarget is itself): the nodes attached to it. */
public final class FocusRequester {
    public final FocusRequester focusTarget = this;
    public final ArrayList nodes = new ArrayList();

    public void attach(Object node) {
        nodes.add(node);
    }

    public void detach(Object node) {
        nodes.remove(node);
    }
}
