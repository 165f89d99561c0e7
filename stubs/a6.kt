/*
 * Returns the context itself and runs blocks through plain withContext, which may dispatch, unlike
 * the undispatched internal.
 */
package unnamed

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.withContext

/** Stand-in for kotlinx.coroutines internals: threadContextElements and withContextUndispatched. */
object a6 {
    @JvmStatic
    fun threadContextElements(context: CoroutineContext): Any = context

    @JvmStatic
    suspend fun withContextUndispatched(context: CoroutineContext, value: Any?, countOrElement: Any?, block: sf1): Any? =
        withContext(context) { block.invoke(value) }
}
