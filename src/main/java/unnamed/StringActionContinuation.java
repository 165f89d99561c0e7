/*
 * Coroutine bodies that act on one chat identifier, picked by a fixed variant: variant 0 launches
 * an AddBuddyListGroup job for the id in the session scope, and variant 1 marks that conversation
 * read. invoke makes a fresh copy through create, which keeps the variant, view model and id, and
 * runs it immediately; neither body suspends.
 */
package unnamed;

import kotlin.jvm.functions.Function2;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;

public final class StringActionContinuation extends BaseContinuation implements Function2 {
    public final int variant;
    public final ChatViewModel viewModel;
    public final String chatId;

    public StringActionContinuation(ChatViewModel chatViewModel, String chatId, Continuation continuation, int variant) {
        super(2, continuation);
        this.variant = variant;
        this.viewModel = chatViewModel;
        this.chatId = chatId;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        int variant = this.variant;
        Unit unit = Unit.INSTANCE;
        CoroutineScope scope = (CoroutineScope) first;
        Continuation continuation = (Continuation) second;
        switch (variant) {
            case 0:
                ((StringActionContinuation) create(continuation, scope)).invokeSuspend(unit);
                return unit;
            default:
                ((StringActionContinuation) create(continuation, scope)).invokeSuspend(unit);
                return unit;
        }
    }

    @Override
    public final Continuation create(Continuation continuation, Object value) {
        int variant = this.variant;
        String chatId = this.chatId;
        ChatViewModel chatViewModel = this.viewModel;
        switch (variant) {
            case 0:
                return new StringActionContinuation(chatViewModel, chatId, continuation, 0);
            default:
                return new StringActionContinuation(chatViewModel, chatId, continuation, 1);
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        int variant = this.variant;
        Unit unit = Unit.INSTANCE;
        String chatId = this.chatId;
        switch (variant) {
            case 0:
                ErrorLogger.checkResult(result);
                // Calling getClass on the id throws NullPointerException for a null id before any
                // work starts.
                chatId.getClass();
                // The job is launched without waiting, so this body completes before the job
                // finishes.
                CoroutineBuildersKt.launch(ChatSessionManager.scope, null, new AddBuddyListGroup(chatId, null, 2), 3);
                return unit;
            default:
                ErrorLogger.checkResult(result);
                chatId.getClass();
                // Unlike variant 0, this call runs inline within the coroutine body.
                ChatSessionManager.markConversationRead(chatId);
                return unit;
        }
    }
}
