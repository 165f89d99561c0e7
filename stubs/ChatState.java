package unnamed;

import kotlin.Unit;

/** Stand-in for kotlin.Unit.INSTANCE under the name most files give it (ChatEventReducer's ChatState is UiState). */
public final class ChatState {
    public static final Unit INSTANCE = Unit.INSTANCE;
    public static final Unit instance = Unit.INSTANCE;

    private ChatState() {}
}
