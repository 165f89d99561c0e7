package unnamed;

import android.view.ActionMode;

/** Stand-in for Compose's AndroidTextToolbar: the action mode it shows. */
public final class TextToolbar {
    public ActionMode actionMode;
}
