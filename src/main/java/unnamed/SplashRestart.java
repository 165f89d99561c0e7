/*
 * A restart callback that calls RentaNixScreens.SplashScreen again with the theme mode and scale
 * captured at construction. It uses the Composer given as the first argument; the Integer second
 * argument is cast but its value is not used.
 */
package unnamed;

import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class SplashRestart implements Function2 {
    public final float scale;
    public final ThemeMode themeMode;
    public final int changed;

    public SplashRestart(ThemeMode themeMode, float scale, int changed) {
        this.themeMode = themeMode;
        this.scale = scale;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        Composer composer = (Composer) first;
        ((Integer) second).getClass();
        // The caller's changed flags with bit 1 set, so the splash screen recomposes rather than skips.
        RentaNixScreens.SplashScreen(this.themeMode, this.scale, composer, ErrorLogger.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
