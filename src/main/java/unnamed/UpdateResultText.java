/*
 * A two-argument composable body that renders one Text from the UiState held in uiState: variant 5
 * yields a short title, any other variant a detailed message. When the composer declines to
 * execute, the group is skipped instead.
 */
package unnamed;

import kotlin.jvm.functions.Function2;
import kotlin.Unit;

/**
 * The update-result dialog's title (variant 5) and text (variant 6), in the words of the update
 * check's own status.
 */
public final class UpdateResultText implements Function2 {
    public final StateHolder2 uiState;
    public final int variant;

    public UpdateResultText(StateHolder2 uiState, int variant) {
        this.uiState = uiState;
        this.variant = variant;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        Composer composer = (Composer) first;
        int changed = (Integer) second;
        if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            UiState state = (UiState) this.uiState.getValue();
            String text;
            if (this.variant == 5) {
                // An error wins over the flag: with updateError "HTTP 404" the title is "Update
                // check failed" whatever updateAvailable says.
                text = state.updateError != null ? "Update check failed" : state.updateAvailable ? "Update available" : "Up to date";
            } else if (state.updateError != null) {
                text = "Failed: " + state.updateError;
            } else if (state.updateAvailable && state.updateInfo != null) {
                text = "Version " + state.updateInfo.version + "\n" + state.updateInfo.notes;
            } else {
                text = "You have the latest version.";
            }
            TextStyles.text(text, null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
