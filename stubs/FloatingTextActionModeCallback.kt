package unnamed

import android.view.ActionMode
import android.view.Menu
import android.view.MenuItem

/** Stand-in for Compose's FloatingTextActionModeCallback: the menu session closes with the action mode (no items are built here). */
class FloatingTextActionModeCallback(val menu: SelectionMenu) : ActionMode.Callback {
    override fun onCreateActionMode(mode: ActionMode, menu: Menu) = true

    override fun onPrepareActionMode(mode: ActionMode, menu: Menu) = false

    override fun onActionItemClicked(mode: ActionMode, item: MenuItem) = false

    override fun onDestroyActionMode(mode: ActionMode) {
        this.menu.session.closed.complete(Unit)
    }
}
