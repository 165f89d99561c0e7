/*
 * A no-argument task whose taskId selects one of many small suppliers. These produce random ids
 * and UUIDs, initial state holders for the UI, failures that name a composition local, actions on
 * the shared chat session state, and a Choreographer-backed frame clock. Several ids run side
 * effects and return Unit. Ids that are not listed, including negatives and 29 and above, return
 * TRUE. Any checked exception from a case is rethrown unchanged.
 */
package unnamed;

import kotlinx.coroutines.Dispatchers;
import android.os.Handler;
import android.os.Looper;
import android.view.Choreographer;

import com.rentanix.com.R;

import java.util.UUID;
import java.util.concurrent.locks.LockSupport;
import kotlin.Unit;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.EventLoop;
import kotlinx.coroutines.Incomplete;
import kotlinx.coroutines.CompletedExceptionally;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.EmptyCoroutineContext;

public final class SwitchFunction0 implements TaskSupplier {
    public final int taskId;

    public SwitchFunction0(int taskId) {
        this.taskId = taskId;
    }

    @Override
    public final Object execute() {
        try {
            int id = this.taskId;
            Unit unit = Unit.INSTANCE;
            CompletedExceptionally failure = null;
            switch (id) {
                case 0: {
                    RandomProvider randomProvider = RandomHolder.INSTANCE;
                    // nextInt(2147418112) yields 0 to 2147418111, so adding 65536 gives 65536 to
                    // 2147483647. The result is never below 65536 and never overflows past
                    // Integer.MAX_VALUE.
                    return Integer.valueOf(RandomHolder.INSTANCE.getRandom().nextInt(2147418112) + 65536);
                }
                case 1:
                    return UUID.randomUUID().toString();
                case 2: {
                    String selfName = ChatSessionManager.state.getValue().selfName;
                    // Falls back to screenName, not accountName, while the self name is blank.
                    return StringUtils.isBlank(selfName) ? ChatSessionManager.screenName : selfName;
                }
                case 3:
                    // Cases 3 to 7 each pass a composition local name to fail. The throw null ends
                    // the case whatever fail does.
                    CompositionErrors.fail("LocalConfiguration");
                    throw null;
                case 4:
                    CompositionErrors.fail("LocalContext");
                    throw null;
                case 5:
                    CompositionErrors.fail("LocalImageVectorCache");
                    throw null;
                case 6:
                    CompositionErrors.fail("LocalResourceIdCache");
                    throw null;
                case 7:
                    CompositionErrors.fail("LocalView");
                    throw null;
                case 8:
                    return UUID.randomUUID();
                case 9:
                    return "DEFAULT_TEST_TAG";
                case 10:
                    return UUID.randomUUID();
                case 11: {
                    // Off the main thread, block until the main dispatcher hands back its Choreographer
                    Object companion = ChoreographerHolder.companion;
                    Choreographer choreographer;
                    // On the main thread the Choreographer is taken directly, with no blocking.
                    if (Looper.myLooper() == Looper.getMainLooper()) {
                        choreographer = Choreographer.getInstance();
                    } else {
                        CoroutineDispatcher coroutineDispatcher = Dispatchers.getDefault();
                        CoroutineContext mainContext = Dispatchers.getMain();
                        BaseContinuation block = new ChoreographerLookup(2, null);
                        Thread thread = Thread.currentThread();
                        CoroutineContext.Key interceptorKey = SharedKeys.INTERCEPTOR;
                        CoroutineContext interceptor = (CoroutineContext) mainContext.get(interceptorKey);
                        EmptyCoroutineContext emptyContext = EmptyCoroutineContext.INSTANCE;
                        EventLoop eventLoop;
                        CoroutineContext context;
                        // When the main context has no interceptor, this thread's event loop is
                        // combined into it. In either branch, the Default dispatcher is added only
                        // if the resulting context still has no interceptor.
                        if (interceptor == null) {
                            eventLoop = CoroutineUtils.currentEventLoop();
                            context = CoroutineBuildersKt.newCoroutineContext(emptyContext, StatusFlow.combine(mainContext, eventLoop), true);
                            CoroutineDispatcher fallback = Dispatchers.getDefault();
                            if (context != fallback && context.get(interceptorKey) == null) {
                                context = context.plus(fallback);
                            }
                        } else {
                            eventLoop = (EventLoop) CoroutineUtils.eventLoopHolder.get();
                            context = CoroutineBuildersKt.newCoroutineContext(emptyContext, mainContext, true);
                            CoroutineDispatcher fallback = Dispatchers.getDefault();
                            if (context != fallback && context.get(interceptorKey) == null) {
                                context = context.plus(fallback);
                            }
                        }
                        // The coroutine finishes into timedEvent. The loop below runs this
                        // thread's event loop and parks between events until the state is no
                        // longer Incomplete.
                        TimedEvent timedEvent = new TimedEvent(context, thread, eventLoop);
                        timedEvent.start(CoroutineStart.DEFAULT, timedEvent, block);
                        EventLoop loop = timedEvent.eventLoop;
                        if (loop != null) {
                            int marker = ThreadEventLoop.initMarker;
                            // The use count is raised for the whole wait, and the finally block
                            // lowers it again on every exit, including an interrupt.
                            loop.incrementUseCount(false);
                        }
                        waiting: {
                            try {
                                // An interrupt cancels the coroutine and throws
                                // InterruptedException instead of continuing to wait.
                                while (!Thread.interrupted()) {
                                    // Without an event loop, the thread parks with a
                                    // Long.MAX_VALUE timeout.
                                    long parkNanos = loop != null ? loop.processNextEvent() : Long.MAX_VALUE;
                                    if (!(timedEvent.currentState() instanceof Incomplete)) {
                                        break waiting;
                                    }
                                    LockSupport.parkNanos(timedEvent, parkNanos);
                                }
                                InterruptedException interruptedException = new InterruptedException();
                                timedEvent.cancelWith(interruptedException);
                                throw interruptedException;
                            } finally {
                                if (loop != null) {
                                    int marker = ThreadEventLoop.initMarker;
                                    loop.decrementUseCount(false);
                                }
                            }
                        }
                        Object result = ComposeSupport.unboxState(timedEvent.currentState());
                        if (result instanceof CompletedExceptionally) {
                            failure = (CompletedExceptionally) result;
                        }
                        // A coroutine that completed exceptionally rethrows its cause here.
                        // Otherwise the result is the Choreographer obtained on the main thread.
                        if (failure != null) {
                            throw failure.cause;
                        }
                        choreographer = (Choreographer) result;
                    }
                    // An asynchronous Handler on the main looper is paired with the Choreographer,
                    // and the value returned combines the holder with its frameClock.
                    Handler handler = Handler.createAsync(Looper.getMainLooper());
                    ChoreographerHolder choreographerHolder = new ChoreographerHolder(choreographer, handler);
                    return StatusFlow.combine(choreographerHolder, choreographerHolder.frameClock);
                }
                case 12: {
                    long color = StatusFlow.colorOf(1308617531);
                    return new HandleColor(color);
                }
                case 13:
                    return null;
                case 14:
                    return StateFactory.create(BuddyTab.BUDDIES);
                case 15: {
                    AppPreferences featurePrefs = ChatSessionManager.ultimate;
                    if (featurePrefs == null) {
                        RuntimeChecks.throwUninitializedProperty("ultimate");
                        throw null;
                    }
                    MutableStateFlow mutableStateFlow = ChatSessionManager.state;
                    String selfName = ((UiState) mutableStateFlow.getValue()).selfName;
                    // Clears the stored last chat for the self name, or for accountName while the
                    // self name is blank.
                    featurePrefs.setLastChat(StringUtils.isBlank(selfName) ? ChatSessionManager.accountName : selfName, null);
                    while (true) {
                        Object value = mutableStateFlow.getValue();
                        // Passes the same masks as openConversation, with null in the slot that
                        // openConversation fills with the peer.
                        if (mutableStateFlow.compareAndSet(value,
                                UiState.copy((UiState) value, false, false, false, null, null, false, null, null, null, null, null,
                                null, null, false, null, false, null, false, null, null, null, null, null, null, null,
                                null, null, null, null, null, null, null, null, null, null, null, null, 0, null, null,
                                null, null, null, null, null, null, null, null, null, null, null, false, 0, null, null,
                                null, false, 0, null, false, null, null, null, null, null, null, false, false, false,
                                false, 0, null, false, null, null, -257, -1, 524287))) {
                            break;
                        }
                    }
                    return unit;
                }
                case 16:
                    // Cases 16 and 17 leave the switch and return Unit after it; case 17 first
                    // closes the profile.
                    break;
                case 17:
                    ChatViewModel.closeProfile();
                    break;
                case 18:
                    return unit;
                case 19:
                    return StateFactory.create("");
                case 20:
                    return StateFactory.create("");
                case 21:
                    return StateFactory.create("");
                case 22:
                    return StateFactory.create(Boolean.TRUE);
                case 23:
                    return unit;
                case 24: {
                    SoundPlayer soundPlayer = ChatSessionManager.sounds;
                    if (soundPlayer == null) {
                        RuntimeChecks.throwUninitializedProperty("sounds");
                        throw null;
                    }
                    // Plays the raw aim_imrcv sound, passing SwitchFunction1(4) as the second
                    // argument.
                    soundPlayer.play(R.raw.aim_imrcv, new SwitchFunction1(4));
                    return unit;
                }
                case 25: {
                    CoroutineScope scope = ChatSessionManager.scope;
                    CoroutineDispatcher defaultDispatcher = Dispatchers.getDefault();
                    // Launches UpdateCheckJob with true on the Default dispatcher within the
                    // session scope.
                    CoroutineBuildersKt.launch(scope, Dispatchers.getDefault(), new UpdateCheckJob(true, null), 2);
                    return unit;
                }
                case 26:
                    ChatViewModel.closeChatRoom();
                    return unit;
                case 27:
                    return StateFactory.create(Boolean.FALSE);
                case 28:
                    return TimeStamps.of(0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, -1);
                default:
                    return Boolean.TRUE;
            }
            return unit;
        } catch (Throwable thrown) {
            throw rethrowUnchecked(thrown);
        }
    }

    /**
     * This constructor keeps only taskId; the view model argument is not stored.
     */
    public SwitchFunction0(ChatViewModel chatViewModel, int taskId) {
        this.taskId = taskId;
    }

    // Rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
