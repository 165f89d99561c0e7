package unnamed

import kotlin.coroutines.Continuation

/** Stand-in for a Compose object with pending work it flushes; called with the caller's continuation. */
interface MessageSender {
    fun flush(continuation: Continuation<Any?>): Any?
}
