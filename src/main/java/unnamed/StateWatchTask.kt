/*
 * Runs one of seventeen small suspend blocks, chosen by variant, each working on the single object
 * held in captured: login and sign-in steps, flow collections that feed collectors, a spring
 * animation back to zero, a reconnect loop, a delayed timeout sent to a channel, message flushing
 * and pointer handling among them. invoke normally asks create for a fresh instance carrying the
 * same variant and captured object, then starts it through invokeSuspend. label records the resume
 * point across suspensions, except in variant 6, which keeps an index there and finishes without
 * suspending. Branches rethrow a failed resume before doing any work, and an unexpected label
 * gives an illegal-state report.
 */
package unnamed

import kotlinx.coroutines.flow.Flow
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.compose.ui.input.pointer.PointerInputScope
import com.rentanix.com.AimConnectionService
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import kotlin.jvm.internal.Ref
import java.util.concurrent.TimeoutException
import kotlinx.coroutines.Job

class StateWatchTask : BaseContinuation, Function2<Any?, Any?, Any?> {
    // Selects which suspend block this instance runs.
    @JvmField
    val variant: Int

    /**
     * The object the block works on; create casts it to the type its variant needs, so a mismatch
     * throws ClassCastException at that point.
     */
    @JvmField
    val captured: Any?

    // Resume point of the state machine; variant 6 keeps its index argument here instead.
    @JvmField
    var label: Int = 0

    /**
     * Used only for variant 6: the index goes into label, which that variant reads as an argument
     * and never advances.
     */
    constructor(connectionHandle: IndexUpdater, index: Int, completion: Continuation<Any?>?) : super(2, completion) {
        variant = 6
        captured = connectionHandle
        label = index
    }

    /**
     * Constructor for every other variant; label starts at 0, the not-yet-started state.
     */
    constructor(captured: Any?, completion: Continuation<Any?>?, variant: Int) : super(2, completion) {
        this.variant = variant
        this.captured = captured
    }

    /**
     * Starts a fresh copy of the block. Variant 6 always returns Unit because its block never
     * suspends, and variant 7 always reports COROUTINE_SUSPENDED to the caller. Variant 11 builds
     * its copy directly instead of through create, and the remaining variants pass on whatever
     * invokeSuspend returned.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val variant = this.variant
        val unit = Unit
        when (variant) {
            6 -> {
                val scope = p1 as ReceiverScope
                (create(p2 as Continuation<Any?>?, scope) as StateWatchTask).invokeSuspend(Result.success(unit))
                return unit
            }
            7 -> {
                val scope = p1 as CoroutineScope
                (create(p2 as Continuation<Any?>?, scope) as StateWatchTask).invokeSuspend(Result.success(unit))
                return COROUTINE_SUSPENDED
            }
            11 -> {
                val offset = (p1 as PackedOffset).packedValue
                val completion = p2 as Continuation<Any?>?
                return StateWatchTask(captured as ChatSession, completion, 11).invokeSuspend(Result.success(unit))
            }
            else -> {
                val scope = p1 as CoroutineScope
                return (create(p2 as Continuation<Any?>?, scope) as StateWatchTask).invokeSuspend(Result.success(unit))
            }
        }
    }

    /**
     * Each start gets its own instance, so concurrent runs never share a label. Variant 6 forwards
     * this object's label as the index, and any variant outside 0 to 15 becomes 16.
     */
    override fun create(completion: Continuation<Any?>?, value: Any?): Continuation<Any?> {
        val variant = this.variant
        val captured = this.captured
        return when (variant) {
            0 -> StateWatchTask(captured as LoginWorker, completion, 0)
            1 -> StateWatchTask(captured as AimConnectionService, completion, 1)
            2 -> StateWatchTask(captured as AccountCredentials, completion, 2)
            3 -> StateWatchTask(captured as IndicationNode, completion, 3)
            4 -> StateWatchTask(captured as Flow<Any?>, completion, 4)
            5 -> StateWatchTask(captured as SlideAnimator, completion, 5)
            6 -> StateWatchTask(captured as IndexUpdater, label, completion)
            7 -> StateWatchTask(captured as ReconnectLoop, completion, 7)
            8 -> StateWatchTask(captured as WaitingSession, completion, 8)
            9 -> StateWatchTask(captured as OscarClient, completion, 9)
            10 -> StateWatchTask(captured as MessageSender, completion, 10)
            11 -> {
                val task = StateWatchTask(captured as ChatSession, completion, 11)
                val offset = value as PackedOffset
                task
            }
            12 -> StateWatchTask(captured as PointerHandler, completion, 12)
            13 -> StateWatchTask(captured as RefreshNode, completion, 13)
            14 -> StateWatchTask(captured as ShutdownTask, completion, 14)
            15 -> StateWatchTask(captured as RosterLoader, completion, 15)
            else -> StateWatchTask(captured as IdleTimer, completion, 16)
        }
    }

    override fun invokeSuspend(resumed: Result<Any?>): Any? {
        // ErrorLogger.failure turns a failed resume into a value, and each branch's throwOnFailure
        // rethrows it.
        val result: Any? = resumed.exceptionOrNull()?.let { ErrorLogger.failure(it) } ?: resumed.getOrNull()
        val variant = this.variant
        // Unit is the normal completion value; branches replace it with COROUTINE_SUSPENDED when
        // they suspend, or with null after an unexpected label.
        var outcome: Any? = Unit
        val suspended = COROUTINE_SUSPENDED
        val captured = this.captured
        when (variant) {
            // Variant 0 hands this continuation to LoginWorker.run; label 1 means that run has
            // finished, and its result is only checked for failure.
            0 -> {
                val label = this.label
                if (label != 0) {
                    if (label == 1) {
                        CoroutineUtils.throwOnFailure(result)
                    } else {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        outcome = null
                    }
                } else {
                    CoroutineUtils.throwOnFailure(result)
                    val loginWorker = captured as LoginWorker
                    this.label = 1
                    if (loginWorker.run(this) === suspended) {
                        outcome = suspended
                    }
                }
                return outcome
            }
            1 -> {
                val label = this.label
                if (label != 0) {
                    if (label == 1) {
                        CoroutineUtils.throwOnFailure(result)
                    } else {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        outcome = null
                    }
                } else {
                    CoroutineUtils.throwOnFailure(result)
                    // Variant 1 runs an AuthCall on the IO dispatcher, giving it a fresh
                    // ResultRef.
                    val resultRef = ResultRef()
                    val dispatcher = ChatSessionManager.ioDispatcher
                    val call = AuthCall(captured as AimConnectionService, resultRef, null, 0)
                    this.label = 1
                    if (CoroutineUtils.runIn(dispatcher, call, this) === suspended) {
                        outcome = suspended
                    }
                }
                return outcome
            }
            // Variant 2 signs in with the captured credentials, then runs SignInCheck on the IO
            // dispatcher, and that result must be a UiState. Label 1 resumes after sign-in and
            // continues to the check; label 2 resumes with the check's result.
            2 -> {
                val label = this.label
                val response: Any?
                if (label == 2) {
                    CoroutineUtils.throwOnFailure(result)
                    response = result
                } else {
                    if (label != 0) {
                        if (label != 1) {
                            Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                            return null
                        }
                        CoroutineUtils.throwOnFailure(result)
                    } else {
                        CoroutineUtils.throwOnFailure(result)
                        val manager = ChatSessionManager
                        val credentials = captured as AccountCredentials
                        val screenName = credentials.screenName
                        val password = credentials.password
                        val server = credentials.serverAddress
                        this.label = 1
                        if (manager.signIn(screenName, password, server, this) === suspended) {
                            return suspended
                        }
                    }
                    val dispatcher = ChatSessionManager.ioDispatcher
                    val call = SignInCheck(2, null, 0)
                    this.label = 2
                    response = ContextUtils.withContext(dispatcher, call, this)
                    if (response === suspended) {
                        return suspended
                    }
                }
                val state = response as UiState
                // A failed sign-in surfaces as an exception; a null error gives the fixed
                // text.
                if (!state.connected) {
                    val message = state.error
                    throw IllegalStateException(message ?: "Sign-in failed")
                }
                return outcome
            }
            3 -> {
                val label = this.label
                if (label != 0) {
                    if (label == 1) {
                        CoroutineUtils.throwOnFailure(result)
                    } else {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        outcome = null
                    }
                } else {
                    CoroutineUtils.throwOnFailure(result)
                    // Variant 3 gives the Stage collector three shared counters and the node, then
                    // starts collecting the repository updates. It always reports suspension,
                    // whatever collectInto returned, so completion arrives only through a resume.
                    val presses = Ref.IntRef()
                    val hovers = Ref.IntRef()
                    val focuses = Ref.IntRef()
                    val indicationNode = captured as IndicationNode
                    val updates = indicationNode.repository.updates
                    val stage = Stage(presses, hovers, focuses, indicationNode, 2)
                    this.label = 1
                    ConnJoin.collectInto(updates, stage, this)
                    outcome = suspended
                }
                return outcome
            }
            4 -> {
                val label = this.label
                if (label != 0) {
                    if (label == 1) {
                        CoroutineUtils.throwOnFailure(result)
                    } else {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        outcome = null
                    }
                } else {
                    CoroutineUtils.throwOnFailure(result)
                    // Variant 4 collects the captured flow, passing null as the second argument to
                    // FlowUtils.collect.
                    val flow = captured as Flow<Any?>
                    this.label = 1
                    if (FlowUtils.collect(flow, null, this) === suspended) {
                        outcome = suspended
                    }
                }
                return outcome
            }
            5 -> {
                val label = this.label
                if (label != 0) {
                    if (label == 1) {
                        CoroutineUtils.throwOnFailure(result)
                    } else {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        outcome = null
                    }
                } else {
                    CoroutineUtils.throwOnFailure(result)
                    // Variant 5 animates the slider's offset back to 0 with a spring spec; the
                    // offset must be an AnimationState or the cast throws.
                    val animation = (captured as SlideAnimator).offset as AnimationState
                    val target: Any = 0.0f
                    val spec = AnimationSpecs.spring(0.0f, 400.0f, 0.5f, 1)
                    this.label = 1
                    if (SuspendHelpers.animateTo(animation, target, spec, true, null, this, 8) === suspended) {
                        outcome = suspended
                    }
                }
                return outcome
            }
            6 -> {
                // Variant 6 does no suspending work: it calls update with the index stored in
                // label and returns Unit.
                CoroutineUtils.throwOnFailure(result)
                (captured as IndexUpdater).update(this.label)
                return outcome
            }
            7 -> {
                // Variant 7 alternates between awaiting the reconnect signal (label 1) and, while
                // a job is pending, awaiting a frame (label 2). A resume at label 2 cancels the
                // pending job before waiting on the signal again, while a resume at label 1 goes
                // straight into the loop.
                val reconnectLoop = captured as ReconnectLoop
                val label = this.label
                run resume@{
                    if (label != 0) {
                        if (label == 1) {
                            CoroutineUtils.throwOnFailure(result)
                            return@resume
                        }
                        if (label != 2) {
                            Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                            return null
                        }
                        CoroutineUtils.throwOnFailure(result)
                        val job = reconnectLoop.pendingJob
                        if (job != null) {
                            (job as Job).cancel()
                        }
                    } else {
                        CoroutineUtils.throwOnFailure(result)
                    }
                    // With no signal this wait is skipped, and the loop ends with Unit once it
                    // also finds no signal, after at most one frame wait for a pending job.
                    val signal = reconnectLoop.reconnectSignal
                    if (signal != null) {
                        this.label = 1
                        if (signal.await(this) === suspended) {
                            return suspended
                        }
                    }
                }
                // Each pass waits one frame while a job is pending, cancels it, then waits for the
                // next signal; the loop leaves by suspending, or ends when there is no signal to wait for.
                while (true) {
                    if (reconnectLoop.pendingJob != null) {
                        val waitState = WaitState(1)
                        this.label = 2
                        val context = this.context
                        if (ContextUtils.frameClock(context).awaitFrame(WaitAdapter(1, waitState), this) === suspended) {
                            break
                        }
                        val job = reconnectLoop.pendingJob
                        if (job != null) {
                            (job as Job).cancel()
                        }
                    }
                    val signal = reconnectLoop.reconnectSignal
                    if (signal != null) {
                        this.label = 1
                        if (signal.await(this) === suspended) {
                            break
                        }
                    } else {
                        return outcome
                    }
                }
                // Reached only through a break, which happens when a frame wait or signal wait has
                // suspended.
                return suspended
            }
            8 -> {
                val label = this.label
                var response: Any?
                if (label != 0) {
                    if (label == 1) {
                        CoroutineUtils.throwOnFailure(result)
                        response = result
                    } else {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        response = null
                    }
                } else {
                    CoroutineUtils.throwOnFailure(result)
                    // Variant 8 runs a SuspendBlock over the session's signal in its own scope and
                    // returns that block's result, either directly or as the resumed value at
                    // label 1.
                    val signal = (captured as WaitingSession).signal
                    this.label = 1
                    response = SuspendHelpers.runScoped(SuspendBlock(signal, null, 23), this)
                    if (response === suspended) {
                        response = suspended
                    }
                }
                return response
            }
            9 -> {
                val label = this.label
                if (label != 0) {
                    if (label != 1) {
                        if (label == 2) {
                            CoroutineUtils.throwOnFailure(result)
                            return outcome
                        }
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    CoroutineUtils.throwOnFailure(result)
                } else {
                    CoroutineUtils.throwOnFailure(result)
                    this.label = 1
                    // Variant 9 waits 8 seconds, then sends a TimeoutException into the client's
                    // channel, so whoever receives from it gets that exception as an element; a
                    // resume at label 2 comes after the send and ends with Unit.
                    if (DelayUtils.delay(8000L, this) === suspended) {
                        return suspended
                    }
                }
                val channel = (captured as OscarClient).channel
                val timeoutException = TimeoutException("SSI: waiting for buddy-list reply")
                this.label = 2
                if (channel.send(timeoutException, this) !== suspended) {
                    return outcome
                }
                outcome = suspended
                return outcome
            }
            10 -> {
                val label = this.label
                var response: Any?
                if (label != 0) {
                    if (label == 1) {
                        CoroutineUtils.throwOnFailure(result)
                        response = result
                    } else {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        response = null
                    }
                } else {
                    CoroutineUtils.throwOnFailure(result)
                    // Variant 10 returns the value of MessageSender.flush, either at once or as
                    // the resumed result at label 1.
                    val messageSender = captured as MessageSender
                    this.label = 1
                    response = messageSender.flush(this)
                    if (response === suspended) {
                        response = suspended
                    }
                }
                return response
            }
            11 -> {
                val chatSession = captured as ChatSession
                val label = this.label
                if (label != 0) {
                    if (label == 1) {
                        CoroutineUtils.throwOnFailure(result)
                    } else {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        outcome = null
                    }
                } else {
                    CoroutineUtils.throwOnFailure(result)
                    // Variant 11 delivers to the current peer using the pair's duration value;
                    // with no current pair or no peer session it ends at once with Unit and does
                    // not suspend.
                    val chatPair = chatSession.currentPair()
                    if (chatPair != null) {
                        val peer = chatPair.first as Peer
                        val value = (chatPair.second as Duration).value
                        val peerSession = chatSession.peerSession
                        if (peerSession != null) {
                            this.label = 1
                            val sent = (peerSession as PeerSessionImpl).deliver(peer, value, this)
                            // The nested check reduces to whether deliver suspended; any other
                            // result leaves Unit.
                            if ((if (sent !== suspended) outcome else sent) === suspended) {
                                outcome = suspended
                            }
                        }
                    }
                }
                return outcome
            }
            12 -> {
                val pointerHandler = captured as PointerHandler
                val label = this.label
                if (label != 0) {
                    if (label != 1 && label != 2) {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        outcome = null
                    } else {
                        CoroutineUtils.throwOnFailure(result)
                    }
                } else {
                    CoroutineUtils.throwOnFailure(result)
                    val pointerInputEventHandler: PointerInputEventHandler = pointerHandler.handler
                    // Label is set to 2 before the handler starts, and a resume at either 1 or 2
                    // is accepted as completion.
                    this.label = 2
                    // Runs the suspending handler directly on this continuation.
                    val block: suspend PointerInputScope.() -> Unit = {
                        val scope = this
                        with(pointerInputEventHandler) { scope.invoke() }
                    }
                    @Suppress("UNCHECKED_CAST")
                    val continuation = this as Continuation<Unit>
                    // The PointerHandler itself is the PointerInputScope receiver; when the
                    // handler later finishes, it resumes this continuation, which then ends at
                    // label 2.
                    if (block.startCoroutineUninterceptedOrReturn(pointerHandler, continuation) === suspended) {
                        outcome = suspended
                    }
                }
                return outcome
            }
            13 -> {
                val label = this.label
                if (label != 0) {
                    if (label == 1) {
                        CoroutineUtils.throwOnFailure(result)
                    } else {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        outcome = null
                    }
                } else {
                    CoroutineUtils.throwOnFailure(result)
                    val contactRefresher = captured as RefreshNode
                    this.label = 1
                    // Variant 13 runs a RefreshCall for the node in its own scope; only suspension
                    // is passed on, and any other result ends with Unit.
                    val done = SuspendHelpers.runScoped(RefreshCall(contactRefresher, null, 4), this)
                    if ((if (done !== suspended) outcome else done) === suspended) {
                        outcome = suspended
                    }
                }
                return outcome
            }
            14 -> {
                val label = this.label
                if (label != 0) {
                    if (label == 1) {
                        CoroutineUtils.throwOnFailure(result)
                    } else {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        outcome = null
                    }
                } else {
                    CoroutineUtils.throwOnFailure(result)
                    val shutdownTask = captured as ShutdownTask
                    this.label = 1
                    // Variant 14 runs the ShutdownTask with this continuation, and label 1 marks
                    // its completion.
                    if (shutdownTask.run(this) === suspended) {
                        outcome = suspended
                    }
                }
                return outcome
            }
            15 -> {
                val label = this.label
                if (label != 0) {
                    if (label == 1) {
                        CoroutineUtils.throwOnFailure(result)
                    } else {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        outcome = null
                    }
                } else {
                    CoroutineUtils.throwOnFailure(result)
                    val rosterLoader = captured as RosterLoader
                    this.label = 1
                    // Variant 15 pairs a new Signal with the loader in a PendingRef and collects
                    // the repository updates into it, always reporting suspension.
                    val signal = Signal()
                    ConnJoin.collectInto(rosterLoader.repository.updates, PendingRef(3, signal, rosterLoader), this)
                    outcome = suspended
                }
                return outcome
            }
            else -> {
                val label = this.label
                if (label != 0) {
                    if (label == 1) {
                        CoroutineUtils.throwOnFailure(result)
                    } else {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        outcome = null
                    }
                } else {
                    CoroutineUtils.throwOnFailure(result)
                    // The remaining variant does the same for the IdleTimer, with a shared IntRef
                    // in place of the signal.
                    val holder = Ref.IntRef()
                    val idleTimer = captured as IdleTimer
                    val updates = idleTimer.repository.updates
                    val pendingRef = PendingRef(6, holder, idleTimer)
                    this.label = 1
                    ConnJoin.collectInto(updates, pendingRef, this)
                    outcome = suspended
                }
                return outcome
            }
        }
    }
}
