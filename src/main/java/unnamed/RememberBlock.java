package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.Unit;

/**
 * MainScreen's blocks by variant: 11 the "splash showing" state (true), 12, 13 and 14 the
 * "auto-login attempted", "release notes shown" and "update check started" states (false), 7 the
 * update dialog's onDismissRequest (clears the update result).
 */
public final class RememberBlock implements Function0 {
    public final int variant;
    public final ChatViewModel viewModel;

    public RememberBlock(int variant) {
        this.variant = variant;
        // The one-argument form keeps no view model; variant 7 needs none, since
        // dismissUpdateResult is called on the class.
        this.viewModel = null;
    }

    public RememberBlock(ChatViewModel viewModel, int variant) {
        this.variant = variant;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke() {
        // Every variant other than 7 and 11, not just 12 to 14, gets a fresh false state.
        switch (this.variant) {
            case 7:
                ChatViewModel.dismissUpdateResult();
                return Unit.INSTANCE;
            case 11:
                return StateFactory.mutableStateOf(Boolean.TRUE);
            default:
                return StateFactory.mutableStateOf(Boolean.FALSE);
        }
    }
}
