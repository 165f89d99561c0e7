// Stand-in for a Compose text-toolbar menu session: completed when the menu closes.
package unnamed

import kotlinx.coroutines.CompletableDeferred

class MenuSession {
    val closed = CompletableDeferred<Unit>()
}
