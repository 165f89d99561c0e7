package unnamed;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;

/**
 * Dialog buttons of MainScreen: variant 0 the release-notes dialog's OK (as ReleaseNotesDismiss); for the
 * update-result dialog, variant 1 the confirm button (Update, which downloads, checks and opens the
 * new APK through Controls.installUpdate, when one is available, else OK) and variant 2 the dismiss
 * button (Close). Each closes its dialog.
 */
public final class DialogButton implements Function2 {
    public final ChatViewModel viewModel;
    public final StateHolder2 state;
    public final int variant;

    public DialogButton(ChatViewModel viewModel, StateHolder2 noticeVisible) {
        this.viewModel = viewModel;
        this.state = noticeVisible;
        this.variant = 0;
    }

    public DialogButton(ChatViewModel viewModel, StateHolder2 uiState, int variant) {
        this.viewModel = viewModel;
        this.state = uiState;
        this.variant = variant;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        Composer composer = (Composer) first;
        int changed = (Integer) second;
        if (!composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        Function0 onClick;
        String label;
        if (this.variant == 0) {
            onClick = new ReleaseNotesDismiss(this.viewModel, this.state, 29);
            label = "OK";
        } else if (this.variant == 1 && ((UiState) this.state.getValue()).updateAvailable) {
            UpdateInfo info = ((UiState) this.state.getValue()).updateInfo;
            onClick = () -> {
                ChatViewModel.dismissUpdateResult();
                Controls.installUpdate(info);
                return Unit.INSTANCE;
            };
            label = "Update";
        } else {
            onClick = () -> {
                ChatViewModel.dismissUpdateResult();
                return Unit.INSTANCE;
            };
            label = this.variant == 1 ? "OK" : "Close";
        }
        UiElements.textButton(onClick, null, false, null, null, null, new ScreenLabels(label), composer, 0, 494);
        return Unit.INSTANCE;
    }
}
