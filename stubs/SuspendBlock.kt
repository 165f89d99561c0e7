package unnamed

import kotlin.coroutines.Continuation

/** Stand-in for a suspend-lambda class: variant 23 waits for the signal it holds. */
class SuspendBlock(private val signal: Signal, completion: Continuation<*>?, private val variant: Int) : (Any?, Continuation<Any?>) -> Any? {
    override fun invoke(scope: Any?, continuation: Continuation<Any?>): Any? = signal.await(continuation)
}
