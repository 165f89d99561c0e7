package unnamed;

import kotlin.Unit;

/**
 * Composable wrapper that draws the splash screen with a fixed theme and scale.
 */
public final class SplashRestart implements SuspendFunction {
    public final float scale;
    public final ThemeMode layout;
    public final int changed;

    public SplashRestart(ThemeMode themeMode, float f, int i) {
        this.layout = themeMode;
        this.scale = f;
        this.changed = i;
    }

    @Override // unnamed.SuspendFunction
    public final Object invoke(Object obj, Object obj2) {
        int iE;
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // The caller's changed flags with bit 1 set, so the splash screen recomposes rather than skips.
        iE = ErrorLogger.updateChangedFlags(this.changed | 1);
        RentaNixScreens.SplashScreen(this.layout, this.scale, composer, iE);
        return Unit.INSTANCE;
    }
}
