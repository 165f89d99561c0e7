/*
 * Runs one of several suspend actions chosen by tag, taking its inputs from the untyped first,
 * second and state fields, the delay value and the scope argument. Tag 0 and the default branch
 * emit press interactions into a MutableInteractionSource. Tag 1 sends a pending chat message
 * after checking the peer's encryption policy and updating the shared UI state. Tags 2 to 4 pass
 * their inputs on to other objects. Each branch casts the fields to the types it expects, so the
 * constructor arguments must match the tag or a ClassCastException follows.
 */
package unnamed

import android.view.textclassifier.TextClassifier
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.delay
import kotlin.jvm.internal.Ref

class ChainedCoroutine(
    val tag: Int,
    var delay: Long,
    val first: Any?,
    val second: Any?,
    var state: Any?,
) : y40 {
    override suspend fun g(scope: Any?): Any? {
        when (tag) {
            0 -> {
                // Tag 0: first must be a Job; cancelAndJoin suspends until it has finished, so no
                // work from it overlaps the emitted events.
                val interactions = second as MutableInteractionSource
                (first as Job).cancelAndJoin()
                // Emits a press followed straight away by its release, after first is cancelled and joined.
                val press = PressStart(delay)
                // The release wraps the same press object, so collectors can pair it with its
                // start.
                val release = PressRelease(press)
                interactions.tryEmit(press)
                interactions.tryEmit(release)
                return Unit
            }
            1 -> {
                val message = first as PendingMessage
                val conversation = second as String
                // Fixed 150 ms pause before the policy lookup.
                delay(150)
                val peer = message.peer
                val mode = ChatSessionManager.getEncryptionPolicy(peer)
                val required = EncryptionPolicy.REQUIRE_SECURE
                // Negotiation starts only under REQUIRE_SECURE or ALWAYS_SECURE with a peer that
                // is not yet secured; any other mode goes straight to the send below.
                if ((mode == required || mode == EncryptionPolicy.ALWAYS_SECURE) &&
                    !ChatSessionManager.encryption.isSecured(message.peer)
                ) {
                    ChatSessionManager.negotiateEncryption(message.peer)
                    // Wait up to 15 s for the secure session to come up.
                    var waited = 0L
                    // Polls every 500 ms, so at most 30 checks are made; after the 30th delay
                    // waited reaches 15000 and the loop ends.
                    while (waited < 15000) {
                        if (ChatSessionManager.encryption.isSecured(message.peer)) break
                        delay(500)
                        waited += 500
                    }
                    // A required session is still missing: hold the message instead of sending it.
                    if (!ChatSessionManager.encryption.isSecured(message.peer) && mode == required) {
                        // Reached only under REQUIRE_SECURE; an ALWAYS_SECURE peer that is still
                        // unsecured skips this block and its message is sent below anyway.
                        val queue = ChatSessionManager.ultimate
                        queue.enqueue(conversation, message)
                        val uiState = ChatSessionManager.state
                        var current: Any?
                        var updated: UiState
                        // Compare-and-set retry: the state is rebuilt from the latest value until
                        // compareAndSet accepts the swap.
                        do {
                            current = uiState.value
                            // The pending count is read inside the loop, so every retry sees the
                            // queue after this message was enqueued.
                            updated = (current as UiState).copy(
                                lastActionStatus = "Queued message held — required RCENC2 session unavailable",
                                pendingOfflineMessages = ChatSessionManager.ultimate.getPendingMessages(conversation).size,
                            )
                        } while (!uiState.compareAndSet(current, updated))
                        // Returns without touching the messages list, so the QUEUED entry stays
                        // visible.
                        return Unit
                    }
                }
                // Second compare-and-set loop: removes the matching QUEUED outgoing entry from the
                // UI state before the real send.
                val uiState = ChatSessionManager.state
                var current: Any?
                var updated: UiState
                do {
                    current = uiState.value
                    updated = current as UiState
                    val messages = updated.messages
                    var idx = -1
                    // Scans from newest to oldest, so when two queued entries have the same peer
                    // and text only the latest is removed.
                    for (i in messages.indices.reversed()) {
                        val item = messages[i]
                        if (
                            item.outgoing &&
                            item.status == MessageStatus.QUEUED &&
                            StringUtils2.matches(item.screenName, message.peer) &&
                            item.text == message.body
                        ) {
                            idx = i
                            break
                        }
                    }
                    // With no match, updated is the unchanged current value and the swap stores it
                    // back as it is.
                    if (idx >= 0) {
                        val list = updated.messages.toMutableList()
                        list.removeAt(idx)
                        updated = updated.copy(messages = list)
                    }
                } while (!uiState.compareAndSet(current, updated))
                // The send runs only after the state update has been accepted.
                ChatSessionManager.sendMessage(message.peer, message.body, message.extras)
                return Unit
            }
            2 -> {
                // Tag 2 takes the classifier from scope, not from the fields.
                val classifier = scope as TextClassifier
                val processor = first as j01
                val sequence = second as CharSequence
                processor.a(sequence, delay, classifier)
                return Unit
            }
            3 -> {
                val logic = first as ScrollingLogic
                val receiver = scope as h91
                val distance = logic.h(delay)
                val ref = second as Ref.FloatRef
                val step = x9(ref, logic, receiver, 7)
                val spec = NumberFormatUtils.createSpec(0.0f, 0.0f, null, 7)
                val converter = NumberFormatUtils.floatConverter
                val start = 0.0f
                val end = distance
                val velocity = 0.0f
                val toVector = converter.toVector
                // If converting the velocity yields null, a copy of the start vector is used
                // instead.
                val initial = toVector.invoke(velocity) as AnimationVector1D?
                val vector = initial ?: ArrayUtil.copy(toVector.invoke(start) as AnimationVector1D)
                val animation = ji1(spec, converter, start, end, vector)
                hs.l(ya(converter, start, vector, 56), animation, Long.MIN_VALUE, j31(14, step))
                return Unit
            }
            4 -> {
                // Tag 4: with a null callback only the call on first still runs.
                val callback = (state as dj1).u
                callback?.g(OffsetBox(delay))
                (first as ij1).a(second as cj1)
                return Unit
            }
            else -> {
                val interactions = second as MutableInteractionSource?
                val pressState = first as MutableState
                // Default branch: any press still recorded is cancelled first, so at most one
                // unfinished PressStart is held at a time.
                var pressed = pressState.value as PressStart?
                if (pressed != null) {
                    val cancel = PressCancel(pressed)
                    interactions?.tryEmit(cancel)
                    pressState.value = null
                }
                // The new press is stored so tryEmit later call can cancel it.
                pressed = PressStart(delay)
                // With a null interaction source nothing is emitted, but pressState is still
                // updated.
                interactions?.tryEmit(pressed)
                pressState.value = pressed
                return Unit
            }
        }
    }
}
