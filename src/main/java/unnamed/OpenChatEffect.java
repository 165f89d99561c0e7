package unnamed;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;

/**
 * MainScreen's effect for the chat a notification asked to open: once the splash is over and the
 * client is signed on, it opens that conversation and clears the request.
 */
public final class OpenChatEffect implements Function2 {
    public final String chat;
    public final ChatViewModel viewModel;
    public final Function0 onOpened;
    public final StateHolder2 splashShowing;
    public final StateHolder2 uiState;

    /**
     * The continuation is not kept.
     */
    public OpenChatEffect(String chat, ChatViewModel viewModel, Function0 onOpened, StateHolder2 splashShowing, StateHolder2 uiState, Object continuation) {
        this.chat = chat;
        this.viewModel = viewModel;
        this.onOpened = onOpened;
        this.splashShowing = splashShowing;
        this.uiState = uiState;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // Does nothing while chat is null or blank, the splash shows, or the client is not
        // connected.
        if (this.chat != null && !StringUtils.isBlank(this.chat) && !(Boolean) this.splashShowing.getValue()
                && ((UiState) this.uiState.getValue()).connected) {
            ChatViewModel.openConversation(this.chat);
            // Cleared only after the conversation opens, so a request that arrives during the
            // splash stays pending.
            this.onOpened.invoke();
        }
        return Unit.INSTANCE;
    }
}
