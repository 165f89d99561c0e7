// Stand-in for kotlinx.coroutines' emit lambda of UndispatchedContextCollector: { downstream.emit(it) }.
package unnamed

import kotlin.coroutines.Continuation

class sf1(private val downstream: ActionInvoker, completion: Continuation<*>?) {
    suspend fun invoke(value: Any?): Any? = downstream.invoke(value)
}
