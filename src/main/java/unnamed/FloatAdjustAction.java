package unnamed;

import kotlin.Unit;

/**
 * Composable wrapper that draws the splash screen with a fixed theme and scale.
 */
public final class FloatAdjustAction implements SuspendFunction {
    public final float scale;
    public final ThemeMode layout;

    public FloatAdjustAction(ThemeMode themeMode, float f, int i) {
        this.layout = themeMode;
        this.scale = f;
    }

    @Override // unnamed.SuspendFunction
    public final Object invoke(Object obj, Object obj2) {
        int iE;
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // Flag value 1 forces the splash screen to recompose rather than skip.
        iE = ErrorLogger.updateChangedFlags(1);
        RentaNixScreens.SplashScreen(this.layout, this.scale, composer, iE);
        return Unit.INSTANCE;
    }
}
