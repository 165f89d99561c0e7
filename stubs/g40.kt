package unnamed

import kotlin.coroutines.Continuation

/** Stand-in for a suspend lambda used as a sequence builder block (it keeps what it captures). */
class g40(val source: Any?, val completion: Continuation<*>?, val kind: Int) : suspend (SequenceScope<Any?>) -> Unit {
    override suspend fun invoke(scope: SequenceScope<Any?>) {}
}
