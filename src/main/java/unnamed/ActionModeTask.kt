package unnamed

import android.os.Looper
import android.view.ActionMode

class ActionModeTask(
    val owner: ToolbarController,
    val argument: Any,
    val kind: Int,
) {
    /**
     * Kind 0 runs the selection menu; any other kind runs the value request.
     */
    suspend fun run(): Any? =
        when (kind) {
            0 -> runSelection()
            else -> runValue()
        }

    private suspend fun runSelection(): Any? {
        val toolbar = owner as FloatingTextToolbar
        val request = argument as SelectionRequest

        val sessionState = toolbar.sessionState
        val view = toolbar.view
        val session = MenuSession()
        val selectionMenu =
            SelectionMenu(
                session,
                SelectionAction(toolbar, request, 0),
                SelectionAction(toolbar, request, 1),
                view,
            )
        // An installed hook may replace the menu; otherwise the default one is used.
        val menu: SelectionMenu = toolbar.menuHook?.invoke(selectionMenu) as SelectionMenu? ?: selectionMenu
        // Off the view's thread, the action mode is started from a posted runnable.
        if (Looper.myLooper() != view.handler?.looper) {
            // Each request posts a runnable of its own menu and session, kept on the toolbar so that
            // the dismissal below can drop it while it is pending.
            val showRunnable = ShowActionModeRunnable(toolbar, menu, session, 0)
            toolbar.showRunnable = showRunnable
            view.post(showRunnable)
        } else {
            val mode = view.startActionMode(FloatingTextActionModeCallback(menu), ActionMode.TYPE_FLOATING)
            // When the view starts no action mode, this returns at once. It skips both the wait
            // and the cleanup below.
            if (mode == null) {
                return Unit
            }
            toolbar.actionMode = mode
        }

        try {
            // Suspends until the menu session closes. The finally still runs if the wait is
            // cancelled.
            session.closed.await()
        } finally {
            sessionState.clear()

            // Dismissal follows the same thread rule as the start.
            if (Looper.myLooper() != view.handler?.looper) {
                var finishRunnable = toolbar.hideRunnable
                if (finishRunnable == null) {
                    finishRunnable = CallbackRunnable(3, toolbar)
                    toolbar.hideRunnable = finishRunnable
                }
                view.post(finishRunnable)
            } else {
                toolbar.actionMode?.finish()
            }
            // Drops a show runnable that is still pending, so it cannot start a mode after
            // dismissal.
            toolbar.showRunnable?.let { view.removeCallbacks(it) }
            toolbar.actionMode = null
        }

        return Unit
    }

    private suspend fun runValue(): Any? {
        val host = owner as StateTextToolbar
        val request = argument as MenuRequest

        val currentRequest = host.currentRequest
        try {
            // The request stays published only while it is awaited. It is reset to null even on
            // cancellation.
            currentRequest.value = request
            request.result.await()
        } finally {
            currentRequest.value = null
        }
        return Unit
    }
}
