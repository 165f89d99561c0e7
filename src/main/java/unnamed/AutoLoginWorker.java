/*
 * Coroutine body with two modes, picked by caseIndex according to which constructor was used. Mode
 * 0 holds a subscribable, an event source and a recovery policy. On resume it launches two child
 * coroutines in its scope: one subscribes to the event source and one watches with the recovery
 * policy. Mode 1 holds a view model and three state holders, and on resume may start a login
 * through a foreground service using the remembered account. invoke builds a fresh copy through
 * create and runs invokeSuspend on it at once; create carries the captured values into that copy.
 */
package unnamed;

import kotlin.jvm.functions.Function2;
import android.content.Context;
import android.content.SharedPreferences;

import com.rentanix.com.AimConnectionService;

import java.security.KeyStore;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;

public final class AutoLoginWorker extends BaseContinuation implements Function2 {
    /**
     * Set to 0 or 1 by the constructors; invoke, create and invokeSuspend all switch on it, and
     * any value other than 0 takes the mode 1 path.
     */
    public final int caseIndex;
    /**
     * Not final because mode 0 fills it in after construction with the coroutine scope, while mode
     * 1 stores the view model here; invokeSuspend casts it to match the mode.
     */
    public Object scope;
    public final Object firstArg;
    public final Object secondArg;
    public final Object thirdArg;

    /**
     * Mode 0 constructor; scope stays null here and is set by create.
     */
    public AutoLoginWorker(Subscribable subscribable, EventSource eventSource, RecoveryPolicy recoveryPolicy, Continuation continuation) {
        super(2, continuation);
        this.caseIndex = 0;
        this.firstArg = subscribable;
        this.secondArg = eventSource;
        this.thirdArg = recoveryPolicy;
    }

    /**
     * Mode 1 constructor; the view model takes the scope field, so no coroutine scope is kept in
     * this mode.
     */
    public AutoLoginWorker(ChatViewModel chatViewModel, StateHolder2 activeState, StateHolder2 autoLoginStarted, StateHolder2 uiState, Continuation continuation) {
        super(2, continuation);
        this.caseIndex = 1;
        this.scope = chatViewModel;
        this.firstArg = activeState;
        this.secondArg = autoLoginStarted;
        this.thirdArg = uiState;
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        Unit unit = Unit.INSTANCE;
        // A wrong argument type fails here with ClassCastException before any work starts.
        CoroutineScope coroutineScope = (CoroutineScope) scope;
        Continuation continuation = (Continuation) completion;
        // Both branches do the same thing: they build a fresh instance for this continuation and
        // run it at once, always returning Unit.INSTANCE.
        switch (this.caseIndex) {
            case 0:
                ((AutoLoginWorker) create(continuation, coroutineScope)).invokeSuspend(unit);
                return unit;
            default:
                ((AutoLoginWorker) create(continuation, coroutineScope)).invokeSuspend(unit);
                return unit;
        }
    }

    @Override
    public final Continuation create(Continuation continuation, Object scope) {
        switch (this.caseIndex) {
            case 0:
                AutoLoginWorker autoLoginWorker = new AutoLoginWorker((Subscribable) this.firstArg, (EventSource) this.secondArg, (RecoveryPolicy) this.thirdArg, continuation);
                // Needed so invokeSuspend can launch its child coroutines in this scope.
                autoLoginWorker.scope = scope;
                return autoLoginWorker;
            default:
                return new AutoLoginWorker((ChatViewModel) this.scope, (StateHolder2) this.firstArg, (StateHolder2) this.secondArg, (StateHolder2) this.thirdArg, continuation);
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        try {
            Unit unit = Unit.INSTANCE;
            switch (this.caseIndex) {
                case 0:
                    ErrorLogger.throwOnFailure(result);
                    CoroutineScope coroutineScope = (CoroutineScope) this.scope;
                    Subscribable subscribable = (Subscribable) this.firstArg;
                    // The two launches run side by side; this body returns as soon as both are
                    // started, without waiting for either.
                    CoroutineBuildersKt.launch(coroutineScope, null, new SubscribeCoroutine(subscribable, (EventSource) this.secondArg, null, 0), 1);
                    CoroutineBuildersKt.launch(coroutineScope, null, new RecoveryWatchTask(subscribable, (RecoveryPolicy) this.thirdArg, null, 15), 1);
                    return unit;
                default:
                    StateSource uiState = (StateHolder2) this.thirdArg;
                    StateHolder2 autoLoginStarted = (StateHolder2) this.secondArg;
                    Context context = ((ChatViewModel) this.scope).application;
                    ErrorLogger.throwOnFailure(result);
                    StateSource activeState = (StateHolder2) this.firstArg;
                    // Continues only when all four checks are false: active, auto-login already
                    // started, connected and connecting. For example, if uiState is connecting,
                    // nothing is started, so no second login begins while one is in progress.
                    if (!((Boolean) activeState.getValue()).booleanValue() && !((Boolean) autoLoginStarted.getValue()).booleanValue() && !((UiState) uiState.getValue()).connected && !((UiState) uiState.getValue()).connecting) {
                        context.getClass();
                        // Private preferences file that holds the auto-login flag; a missing flag
                        // reads as false.
                        SharedPreferences sharedPreferences = context.getSharedPreferences("aim_session", Context.MODE_PRIVATE);
                        KeyStore keyStore = KeyStore.getInstance("AndroidKeyStore");
                        keyStore.load(null);
                        // Needs both the flag and an account stored under "remembered" before
                        // anything is marked or started.
                        if (sharedPreferences.getBoolean("auto_login", false) && new SessionPrefs(context).loadAccount("remembered") != null) {
                            // Set before the service starts, so a later run of this body fails the
                            // check above and does nothing.
                            autoLoginStarted.setValue(Boolean.TRUE);
                            SessionPrefs sessionPrefs = new SessionPrefs(context);
                            // The flag and the account are read again through a new SessionPrefs;
                            // if the account is now null, no service starts, but autoLoginStarted
                            // stays true.
                            if (sessionPrefs.prefs.getBoolean("auto_login", false)) {
                                AccountCredentials account = sessionPrefs.loadAccount("remembered");
                                if (account != null) {
                                    AimConnectionService.Companion.getClass();
                                    // Starts the connection service in the foreground with a login
                                    // intent built from the account's screen name, password and
                                    // server address.
                                    context.startForegroundService(AimConnectionCompanion.createLoginIntent(context, account.screenName, account.password, account.serverAddress, true));
                                }
                            }
                        }
                    }
                    return unit;
            }
        } catch (Throwable thrown) {
            throw rethrowUnchecked(thrown);
        }
    }

    // Rethrows checked exceptions (such as those from KeyStore.load) without declaring them.
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
