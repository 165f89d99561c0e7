/*
 * Restarts a RentaNixScreens composable when Compose reruns its scope, calling LockScreen again
 * for variant 5 and MainScreen for any other variant. The stored view model, second argument and
 * callback are passed as they were given. second is cast to AppLockPreferences for LockScreen and
 * to String for MainScreen.
 */
package unnamed;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;

/**
 * Restart blocks of RentaNixScreens by variant: 5 reruns LockScreen, 6 reruns MainScreen, with the
 * arguments they were given.
 */
public final class ScreenRestart implements Function2 {
    public final ChatViewModel viewModel;
    public final Object second;
    public final Function0 callback;
    public final int flags;
    public final int variant;

    public ScreenRestart(ChatViewModel viewModel, Object second, Function0 callback, int flags, int variant) {
        this.viewModel = viewModel;
        this.second = second;
        this.callback = callback;
        this.flags = flags;
        this.variant = variant;
    }

    @Override
    public final Object invoke(Object first, Object changed) {
        Composer composer = (Composer) first;
        if (this.variant == 5) {
            // Bit 0 is set in the stored flags before updateChangedFlags, so the rerun executes
            // instead of skipping.
            RentaNixScreens.LockScreen(this.viewModel, (AppLockPreferences) this.second, this.callback, composer, ErrorLogger.updateChangedFlags(this.flags | 1));
        } else {
            RentaNixScreens.MainScreen(this.viewModel, (String) this.second, this.callback, composer, ErrorLogger.updateChangedFlags(this.flags | 1));
        }
        return Unit.INSTANCE;
    }
}
