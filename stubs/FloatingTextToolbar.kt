package unnamed

import android.view.ActionMode
import android.view.View

/** Stand-in for Compose's AndroidTextToolbar: its view, action mode, posted runnables, menu hook and session state. */
interface FloatingTextToolbar : ToolbarController {
    val view: View
    val sessionState: SessionState
    val menuHook: ((SelectionMenu) -> Any?)?
    var showRunnable: Runnable?
    var hideRunnable: Runnable?
    var actionMode: ActionMode?

    interface SessionState {
        fun clear()
    }
}
