package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.channels.SendChannel

/** Stand-in for kotlinx.coroutines' SendChannel.send as the state machines call it, with their continuation. */
fun <E> SendChannel<E>.send(element: E, continuation: Continuation<Any?>): Any? =
    (suspend { send(element) }).startCoroutineUninterceptedOrReturn(continuation)
