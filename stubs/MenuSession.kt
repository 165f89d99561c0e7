package unnamed

import kotlinx.coroutines.CompletableDeferred

/** Stand-in for a Compose text-toolbar menu session: completed when the menu closes. */
class MenuSession {
    val closed = CompletableDeferred<Unit>()
}
