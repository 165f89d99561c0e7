/*
 * Renders the app's root content. The colour scheme is provided as a composition local, and
 * UiState is read on each composition. Inside one full-size column, exactly one of three replace
 * groups is chosen: splash while splashShowing holds, otherwise LockScreen until unlockedState is
 * true, otherwise AppContent. The LockScreen callback built here sets unlockedState to true, so
 * the next composition moves on to AppContent.
 */
package unnamed;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;

/**
 * MainScreen's content (variant 1): in the theme of the given colour scheme, a scaffold filling
 * the screen with the splash while it shows, then LockScreen while the app lock is on and not yet
 * unlocked, then the app's screens.
 */
public final class ScaffoldContent implements Function2 {
    public final ColorScheme colorScheme;
    public final FloatAnimatable progress;
    public final ChatViewModel viewModel;
    public final StateHolder2 unlockedState;
    public final StateHolder2 splashShowing;
    public final StateHolder2 uiState;
    public final int variant;

    public ScaffoldContent(ColorScheme colorScheme, FloatAnimatable progress, ChatViewModel viewModel, StateHolder2 unlockedState,
            StateHolder2 splashShowing, StateHolder2 uiState, int variant) {
        this.colorScheme = colorScheme;
        this.progress = progress;
        this.viewModel = viewModel;
        this.unlockedState = unlockedState;
        this.splashShowing = splashShowing;
        this.uiState = uiState;
        this.variant = variant;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        Composer composer = (Composer) first;
        int changed = (Integer) second;
        // Bit 0 of changed and whether the low two bits differ from 2 tell the composer whether it
        // must run. When it may skip, the previous output stays in place.
        if (!composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        // Everything below runs inside the provided scheme, so SplashScreen, LockScreen and
        // AppContent all read it.
        IllegalStateHelper.provideLocal(SchemeDefaults.localColorScheme.provides(this.colorScheme), (Function2) (c, ch) -> {
            Composer themed = (Composer) c;
            UiState state = (UiState) this.uiState.getValue();
            // The scaffold: a column that fills the screen.
            themed.startReusableNode();
            // The column node is created only while inserting for the first time; later
            // compositions reuse the existing node.
            if (themed.inserting) {
                themed.createNode();
            } else {
                themed.useNode();
            }
            // The measure policy and modifier are set on the node before any child is emitted into
            // it.
            WindowInsetsBase.set(ComposeConstants.setMeasurePolicy, themed, LayoutCalls.columnMeasurePolicy(LayoutSupport.top, ComposeNodes.start, themed, 0));
            WindowInsetsBase.set(ComposeConstants.setModifier, themed, LayoutModifiers.fillMaxSizeModifier);
            // The splash check comes first, so the lock screen cannot show until the splash flag
            // turns false.
            if ((Boolean) this.splashShowing.getValue()) {
                // Keys 1, 2 and 3 are distinct, so switching screens replaces the group's content
                // instead of reconciling one screen against another.
                themed.startReplaceGroup(1);
                RentaNixScreens.SplashScreen(state.themeMode, this.progress.getValue(), themed, 0);
                themed.endGroup(false);
            } else if (!(Boolean) this.unlockedState.getValue()) {
                themed.startReplaceGroup(2);
                // This lambda is the only writer of unlockedState in this block; setting it
                // triggers recomposition into branch 3.
                Function0 onUnlocked = () -> {
                    this.unlockedState.setValue(Boolean.TRUE);
                    return Unit.INSTANCE;
                };
                RentaNixScreens.LockScreen(this.viewModel, state.appLockPreferences, onUnlocked, themed, 0);
                themed.endGroup(false);
            } else {
                themed.startReplaceGroup(3);
                ChatScreensKt.AppContent(this.viewModel, state, themed, 0);
                themed.endGroup(false);
            }
            // Ends the reusable node started above; each replace group inside it was already
            // closed with false.
            themed.endGroup(true);
            return Unit.INSTANCE;
        }, composer, 0);
        return Unit.INSTANCE;
    }
}
