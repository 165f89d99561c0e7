package unnamed;

import kotlin.jvm.functions.Function0;
import com.rentanix.com.MainActivity;

import kotlin.Unit;

/**
 * MainActivity's content (variant 17): MainScreen with the chat the launching intent asked to open,
 * and the callback that clears that request once the chat is open.
 */
public final class MainActivityContent implements ContentLambda {
    public final int variant;
    public final MainActivity activity;

    public MainActivityContent(int variant, MainActivity activity) {
        this.variant = variant;
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        Composer composer = (Composer) first;
        int changed = (Integer) second;
        if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            MainActivity activity = this.activity;
            Object clear = composer.rememberedValue();
            // The single | runs changedInstance even when nothing is remembered yet. The callback
            // is rebuilt when the activity instance changes, so it never clears a stale activity's
            // openChat.
            if (composer.changedInstance(activity) | clear == ComposerSentinels.EMPTY) {
                clear = (Function0) () -> {
                    // Clearing openChat keeps the same chat from being opened again.
                    activity.openChat.setValue(null);
                    return Unit.INSTANCE;
                };
                composer.updateRememberedValue(clear);
            }
            RentaNixScreens.MainScreen(null, (String) activity.openChat.getValue(), (Function0) clear, composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
