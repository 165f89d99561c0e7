/*
 * Coroutine bodies that decide whether to show release notes, picked by a fixed variant. invoke
 * builds a fresh copy bound to the given continuation through create and runs it at once; create
 * keeps the variant, the view model and both states. Variant 0 flags the notes as shown when they
 * were not dismissed and the stored seen marker differs from the version literal. Variant 1, when
 * the notes are neither dismissed nor already shown, marks them shown and launches an update check
 * in the session scope. Neither body suspends, and both return Unit directly.
 */
package unnamed;

import kotlinx.coroutines.Dispatchers;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineDispatcher;

public final class ReleaseNotesContinuation extends BaseContinuation implements Function2 {
    public final int variant;
    public final ChatViewModel viewModel;
    public final StateHolder2 dismissed;
    public final StateHolder2 shown;

    public ReleaseNotesContinuation(ChatViewModel chatViewModel, StateHolder2 dismissed, StateHolder2 shown, Continuation continuation, int variant) {
        super(2, continuation);
        this.variant = variant;
        this.viewModel = chatViewModel;
        this.dismissed = dismissed;
        this.shown = shown;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        int variant = this.variant;
        Unit unit = Unit.INSTANCE;
        CoroutineScope scope = (CoroutineScope) first;
        Continuation continuation = (Continuation) second;
        switch (variant) {
            case 0:
                ((ReleaseNotesContinuation) create(continuation, scope)).invokeSuspend(unit);
                return unit;
            default:
                ((ReleaseNotesContinuation) create(continuation, scope)).invokeSuspend(unit);
                return unit;
        }
    }

    @Override
    public final Continuation create(Continuation continuation, Object value) {
        switch (this.variant) {
            case 0: {
                StateHolder2 shown = this.shown;
                return new ReleaseNotesContinuation(this.viewModel, this.dismissed, shown, continuation, 0);
            }
            default: {
                StateHolder2 shown = this.shown;
                return new ReleaseNotesContinuation(this.viewModel, this.dismissed, shown, continuation, 1);
            }
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        int variant = this.variant;
        Unit unit = Unit.INSTANCE;
        StateReader dismissed = this.dismissed;
        StateHolder2 shown = this.shown;
        switch (variant) {
            case 0: {
                ErrorLogger.checkResult(result);
                int stability = ReleaseNotes.stability;
                if (!(Boolean) dismissed.getValue()) {
                    AppPreferences prefs = ChatSessionManager.ultimate;
                    // A missing preferences instance is reported as an uninitialized property and
                    // ends the body.
                    if (prefs == null) {
                        ComposeHelpers.uninitialized("ultimate");
                        throw null;
                    }
                    String seenVersion = prefs.prefs.getString("release_notes_seen", "");
                    // A stored null counts as empty, so a missing marker also shows the notes.
                    if (!(seenVersion != null ? seenVersion : "").equals("4.0.0")) {
                        shown.setValue(Boolean.TRUE);
                    }
                }
                return unit;
            }
            default: {
                ErrorLogger.checkResult(result);
                int stability = ReleaseNotes.stability;
                if (!(Boolean) dismissed.getValue() && !(Boolean) shown.getValue()) {
                    // Setting shown before launching means a repeat run of this body sees the flag
                    // and starts no second check.
                    shown.setValue(Boolean.TRUE);
                    CoroutineScope scope = ChatSessionManager.scope;
                    CoroutineDispatcher dispatcher = Dispatchers.getDefault();
                    // The job runs on the default dispatcher and is not awaited, so this body
                    // returns before the check finishes.
                    CoroutineBuildersKt.launch(scope, Dispatchers.getDefault(), new UpdateCheckJob(false, null), 2);
                }
                return unit;
            }
        }
    }
}
