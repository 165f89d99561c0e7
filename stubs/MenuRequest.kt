package unnamed

import kotlinx.coroutines.Deferred

/** Stand-in for a Compose text-toolbar menu request and its awaited result. */
interface MenuRequest {
    val result: Deferred<*>
}
