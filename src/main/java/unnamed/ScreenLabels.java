package unnamed;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

/**
 * The composable label singletons RentaNixScreens hands its widgets: the PIN field's label, the
 * Unlock button's label (a RowScope content), and the release-notes dialog's title and text.
 */
public final class ScreenLabels implements Function2, Function3 {
    /**
     * Each label holds only its fixed text, so one shared instance serves every use.
     */
    public static final ScreenLabels pinLabel = new ScreenLabels("PIN");
    public static final ScreenLabels unlockButtonLabel = new ScreenLabels("Unlock");
    public static final ScreenLabels noticeDialogTitle = new ScreenLabels("What's new");
    public static final ScreenLabels noticeDialogText = new ScreenLabels("Retro Chat 4.0.0");

    public final String text;

    public ScreenLabels(String text) {
        this.text = text;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        Composer composer = (Composer) first;
        int changed = (Integer) second;
        // Same skip rule as the other composables: changed & 3 == 2 with a skipping composer draws
        // nothing.
        if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            // Only the text is given; every other style argument is left at its default.
            TextStyles.text(this.text, null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object scope, Object first, Object second) {
        // The RowScope form ignores its scope and draws the same text, so one instance serves both
        // roles.
        return invoke(first, second);
    }
}
