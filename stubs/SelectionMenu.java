package unnamed;

import android.view.View;

/** Stand-in for a Compose text-toolbar selection menu (session, two actions, view). */
public final class SelectionMenu {
    public final MenuSession session;
    public final SelectionAction first;
    public final SelectionAction second;
    public final View view;

    public SelectionMenu(MenuSession session, SelectionAction first, SelectionAction second, View view) {
        this.session = session;
        this.first = first;
        this.second = second;
        this.view = view;
    }
}
