package unnamed

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.withContext

/** Stand-in for kotlinx.coroutines internals: threadContextElements (O) and withContextUndispatched (T). */
object a6 {
    @JvmStatic
    fun O(context: CoroutineContext): Any = context

    @JvmStatic
    suspend fun T(context: CoroutineContext, value: Any?, countOrElement: Any?, block: sf1): Any? =
        withContext(context) { block.invoke(value) }
}
