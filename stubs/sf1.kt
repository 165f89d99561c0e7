package unnamed

import kotlin.coroutines.Continuation

/** Stand-in for kotlinx.coroutines' emit lambda of UndispatchedContextCollector: { downstream.emit(it) }. */
class sf1(private val downstream: ActionInvoker, completion: Continuation<*>?) {
    suspend fun invoke(value: Any?): Any? = downstream.invoke(value)
}
