package unnamed

import kotlin.coroutines.Continuation

/** Stand-in for a suspend-lambda class: variant 4 is a node's refresh, which has nothing to do here. */
class RefreshCall(private val node: RefreshNode, completion: Continuation<*>?, private val variant: Int) : (Any?, Continuation<Any?>) -> Any? {
    override fun invoke(scope: Any?, continuation: Continuation<Any?>): Any? = Unit
}
