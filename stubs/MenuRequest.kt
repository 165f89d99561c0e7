// Stand-in for a Compose text-toolbar menu request and its awaited result.
package unnamed

import kotlinx.coroutines.Deferred

interface MenuRequest {
    val result: Deferred<*>
}
