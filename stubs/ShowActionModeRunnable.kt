package unnamed

import android.view.ActionMode

/** Stand-in for the runnable a Compose text toolbar posts to start its floating action mode on the view's thread. */
class ShowActionModeRunnable(
    val toolbar: FloatingTextToolbar,
    val menu: SelectionMenu,
    val session: MenuSession,
    val kind: Int,
) : Runnable {
    override fun run() {
        toolbar.actionMode = toolbar.view.startActionMode(FloatingTextActionModeCallback(menu), ActionMode.TYPE_FLOATING)
    }
}
