/*
 * Runs one of three background suspend loops for a chat session, chosen by variant: a five-second
 * poll that moves the account into and out of away status based on idle time, a collector that
 * feeds connection events into a ChatEventReducer, and a loop that keeps awaiting frames until its
 * scope goes inactive. invoke asks create for a fresh instance that carries the same variant and
 * the given scope, then starts it through invokeSuspend. The fields label and scope persist across
 * suspensions, and each branch writes them before suspending so that a later resume re-enters
 * invokeSuspend at the right step. The poll reads and rewrites the shared ChatSessionManager state
 * with compare-and-set.
 */
package unnamed

import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * One class serves three suspend blocks chosen by variant; scope carries the CoroutineScope across
 * suspensions.
 */
class AutoAwayTask(
    arity: Int,
    completion: Continuation<Any?>?,
    // Selects which suspend block this instance runs.
    @JvmField val variant: Int,
) : BaseContinuation(arity, completion), Function2<Any?, Any?, Any?> {
    /**
     * Resume point: 0 means not yet started and 1 means suspended in a delay, collection or frame
     * wait; any other value makes invokeSuspend report an illegal state.
     */
    @JvmField
    var label: Int = 0

    /**
     * Holds the CoroutineScope given to create; the poll and frame-wait branches write it back
     * before each suspension, while the event collector sets it to null.
     */
    @JvmField
    var scope: Any? = null

    /**
     * Unpacks the scope and completion, then runs a new instance up to its first suspension.
     * Variants 0 and 1 report COROUTINE_SUSPENDED to the caller whatever invokeSuspend returned,
     * while variant 2 passes its real result through, so a frame loop whose scope is already
     * inactive returns Unit.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val variant = this.variant
        val suspended = COROUTINE_SUSPENDED
        val unit = Unit
        val coroutineScope = p1 as CoroutineScope
        val completion = p2 as Continuation<Any?>?
        when (variant) {
            0 -> {
                (create(completion, coroutineScope) as AutoAwayTask).invokeSuspend(Result.success(unit))
                return suspended
            }
            1 -> {
                (create(completion, coroutineScope) as AutoAwayTask).invokeSuspend(Result.success(unit))
                return suspended
            }
            else -> return (create(completion, coroutineScope) as AutoAwayTask).invokeSuspend(Result.success(unit))
        }
    }

    /**
     * Builds a new two-argument instance with this variant, so each start has its own label and
     * scope instead of sharing this object's state.
     */
    override fun create(completion: Continuation<Any?>?, value: Any?): Continuation<Any?> {
        when (variant) {
            0 -> {
                val task = AutoAwayTask(2, completion, 0)
                task.scope = value
                return task
            }
            1 -> {
                val task = AutoAwayTask(2, completion, 1)
                task.scope = value
                return task
            }
            else -> {
                val task = AutoAwayTask(2, completion, 2)
                task.scope = value
                return task
            }
        }
    }

    override fun invokeSuspend(resumed: Result<Any?>): Any? {
        // ErrorLogger.failure turns a failed resume into a value, and the later throwOnFailure
        // calls rethrow it before any work runs.
        val result: Any? = resumed.exceptionOrNull()?.let { ErrorLogger.failure(it) } ?: resumed.getOrNull()
        val variant = this.variant
        var outcome: Any? = null
        when (variant) {
            0 -> {
                val coroutineScope = this.scope as CoroutineScope?
                val suspended = COROUTINE_SUSPENDED
                val label = this.label
                // Label 0 is the first run, which waits five seconds before the first poll; label
                // 1 is a resume after such a delay and goes straight to the poll.
                if (label != 0) {
                    if (label != 1) {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return outcome
                    }
                    CoroutineUtils.throwOnFailure(result)
                } else {
                    CoroutineUtils.throwOnFailure(result)
                    this.scope = coroutineScope
                    this.label = 1
                    if (DelayUtils.delay(5000L, this) === suspended) {
                        return suspended
                    }
                }
                // Polls every five seconds and toggles auto-away based on idle time.
                do {
                    val value = ChatSessionManager.state.value
                    // While disconnected or with auto-away off nothing changes, but the loop still
                    // waits and polls again.
                    if (value.connected && value.autoAwayEnabled) {
                        val ultimate = ChatSessionManager.ultimate
                        if (ultimate == null) {
                            Checks.throwUninitialized("ultimate")
                            throw NullPointerException()
                        }
                        // A scheduled status for this user takes priority, so idle time is not
                        // checked at all while it is on.
                        if (!AppPreferences.isScheduledStatusOn(ultimate, value.selfName)) {
                            val activityCount = IdleClock.activityCount
                            var idleMillis = System.currentTimeMillis() - IdleClock.lastTouchMillis
                            // Clamped so that a last-touch time ahead of the clock counts as zero
                            // idle instead of a negative value.
                            if (idleMillis < 0L) {
                                idleMillis = 0L
                            }
                            val minutes = value.autoAwayMinutes
                            // At least one minute: autoAwayMinutes 0 gives 60000 ms and 10 gives
                            // 600000 ms.
                            val target = (if (minutes < 1) 1 else minutes) * 60000L
                            val engaged = value.autoAwayEngaged
                            // Going away needs idle time to reach the target, but coming back
                            // needs it under 15 seconds, so between those bounds an engaged state
                            // is left alone; with a 10-minute target, 20 seconds idle changes
                            // nothing either way.
                            if (!engaged && idleMillis >= target) {
                                // The server calls are best effort: a throw is swallowed, so the
                                // local state is still updated and the loop keeps running. The
                                // unclamped minutes are sent, so a setting of 0 goes out as 0.
                                try {
                                    ChatSessionManager.connectionManager.setIdleMinutes(minutes)
                                } catch (ignore: Throwable) {
                                }
                                try {
                                    val aimSignonController = ChatSessionManager.connectionManager
                                    var string = value.autoAwayMessage
                                    // A blank configured message is replaced by a default only for
                                    // the server call; the state written below keeps the
                                    // configured text.
                                    if (StringUtils.isBlank(string)) {
                                        string = "Away from the phone"
                                    }
                                    aimSignonController.setAwayMessage(string)
                                } catch (ignore: Throwable) {
                                }
                                val mutable = ChatSessionManager.state
                                // Retries until no other writer has changed the state between the
                                // read and the write. The copy starts from the latest value, so
                                // their fields survive, and it sets away presence, the message,
                                // the status text and the engaged flag.
                                do {
                                    val currentState = mutable.value
                                } while (!mutable.compareAndSet(currentState,
                                        UiState.copy(currentState as UiState, false, false, false, null, null, false, null, null,
                                        null, null, null, null, null, false, null, false, null, false, null, null,
                                        null, null, null, null, null, null, null, null, null, null, null, null,
                                        PresenceMode.AWAY, value.autoAwayMessage, null, null, null, 0, null,
                                        StringFormat.join("Auto-away enabled after ", value.autoAwayMinutes, " minutes idle"), null, null,
                                        null, null, null, null, null, null, null, null, null, false, 0, null, null,
                                        null, false, 0, null, true, null, null, null, null, null, null, false,
                                        false, false, false, 0, null, false, null, null, -1, -1073742087, 524287)))
                            } else if (engaged && idleMillis < 15000L) {
                                try {
                                    ChatSessionManager.connectionManager.setIdleMinutes(0)
                                } catch (ignore: Throwable) {
                                }
                                try {
                                    ChatSessionManager.connectionManager.setAwayMessage(null)
                                } catch (ignore: Throwable) {
                                }
                                // Same retry loop, switching back to online presence with an empty
                                // message and the return status text.
                                val mutable = ChatSessionManager.state
                                do {
                                    val currentState = mutable.value
                                } while (!mutable.compareAndSet(currentState,
                                        UiState.copy(currentState as UiState, false, false, false, null, null, false, null, null,
                                        null, null, null, null, null, false, null, false, null, false, null, null,
                                        null, null, null, null, null, null, null, null, null, null, null, null,
                                        PresenceMode.ONLINE, "", null, null, null, 0, null, "Returned from auto-away", null,
                                        null, null, null, null, null, null, null, null, null, null, false, 0, null,
                                        null, null, false, 0, null, false, null, null, null, null, null, null,
                                        false, false, false, false, 0, null, false, null, null, -1, -1073742087,
                                        524287)))
                            }
                        }
                    }
                    // Saved before each delay so that a resume re-enters at label 1 with the same
                    // scope. The loop exits only when the delay actually suspends; a delay that
                    // completes at once starts the next poll immediately.
                    this.scope = coroutineScope
                    this.label = 1
                } while (DelayUtils.delay(5000L, this) !== suspended)
                outcome = suspended
                return outcome
            }
            1 -> {
                // Variant 1 starts collecting connection events into a fresh reducer and always
                // reports suspension, whatever collectInto returned; a resume at label 1 rethrows
                // any failure and otherwise calls Failures.nothingValue instead of producing a
                // value.
                val coroutineScope = this.scope as CoroutineScope?
                val suspended = COROUTINE_SUSPENDED
                val label = this.label
                if (label != 0) {
                    if (label != 1) {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                    } else {
                        CoroutineUtils.throwOnFailure(result)
                        Failures.nothingValue()
                    }
                } else {
                    CoroutineUtils.throwOnFailure(result)
                    val session = ChatSessionManager.connectionManager
                    val chatEventReducer = ChatEventReducer()
                    this.scope = null
                    this.label = 1
                    ConnJoin.collectInto(session.events, chatEventReducer, this)
                    outcome = suspended
                }
                return outcome
            }
            else -> {
                // Variant 2 reads the scope from the field on both a first run and a resume; the
                // cast is to a non-null CoroutineScope, so a missing scope throws here.
                val suspended = COROUTINE_SUSPENDED
                val label = this.label
                val coroutineScope: CoroutineScope
                if (label != 0) {
                    if (label != 1) {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return outcome
                    }
                    coroutineScope = this.scope as CoroutineScope
                    CoroutineUtils.throwOnFailure(result)
                } else {
                    CoroutineUtils.throwOnFailure(result)
                    coroutineScope = this.scope as CoroutineScope
                }
                // Waits frame by frame while the scope stays active.
                while (true) {
                    // Checked before every frame, so once the scope is cancelled the next resume
                    // ends the loop with Unit.
                    if (!CoroutineUtils.isActive(coroutineScope.coroutineContext)) {
                        outcome = Unit
                        break
                    }
                    val waitState = WaitState(8)
                    this.scope = coroutineScope
                    this.label = 1
                    val context = this.context
                    if (ContextUtils.frameClock(context).awaitFrame(waitState, this) === suspended) {
                        outcome = suspended
                        break
                    }
                }
                return outcome
            }
        }
    }
}
