package unnamed;

import android.content.Context;
import android.widget.LinearLayout;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Stand-in for the Compose members of StateFactory: state holders, remember
 * helpers, painters, the cached lock icon and AlertDialog.
 */
public final class StateFactory {
    /** Icons.Filled.Lock's cache. */
    public static ImageVector lockIcon;

    private StateFactory() {}

    public static StateHolder2 mutableStateOf(Object value) {
        return new StateHolder2(value);
    }

    /** {@code mutableStateOf(value)} under its other name. */
    public static StateHolder2 create(Object value) {
        return new StateHolder2(value);
    }

    /** {@code rememberUpdatedState(value)}: one remembered state, set to value on every pass. */
    public static StateHolder2 rememberUpdatedState(Object value, Composer composer) {
        Object state = composer.rememberedValue();
        if (state == ComposerSentinels.EMPTY) {
            state = new StateHolder2(value);
            composer.updateRememberedValue(state);
        }
        ((StateHolder2) state).setValue(value);
        return (StateHolder2) state;
    }

    /**
     * {@code rememberSaveable(inputs) { init() }}: remembered, and kept by the BaseActivity across
     * recreation; a restored value goes into the state init makes, or replaces what init makes.
     */
    public static Object rememberSaveable(Object[] inputs, Function0 init, Composer composer) {
        String key = composer.saveKey();
        Object value = composer.rememberedValue();
        if (value == ComposerSentinels.EMPTY) {
            value = init.invoke();
            Context context = composer.context;
            if (context instanceof BaseActivity) {
                BaseActivity activity = (BaseActivity) context;
                if (activity.restored != null && activity.restored.containsKey(key)) {
                    Object saved = activity.restored.get(key);
                    if (value instanceof StateHolder2) {
                        ((StateHolder2) value).setValue(saved);
                    } else {
                        value = saved;
                    }
                }
                activity.saveables.put(key, value);
            }
            composer.updateRememberedValue(value);
        }
        return value;
    }

    public static Painter painterResource(int id, Composer composer) {
        return new Painter(id);
    }

    public static Painter rememberVectorPainter(int id, Composer composer) {
        return new Painter(id);
    }

    /**
     * AlertDialog: a white panel over the content with title, text and a row of the dismiss and
     * confirm buttons. onDismissRequest and the other arguments are kept and ignored.
     */
    public static void alertDialog(Function0 onDismissRequest, Modifier modifier, long iconColor, ContainerColor properties,
            Function2 title, Function2 text, Function2 confirmButton, Function2 dismissButton, Object icon,
            Composer composer, int changed, int changed1) {
        LinearLayout panel = composer.startWidget(-1001, LinearLayout::new);
        panel.setOrientation(LinearLayout.VERTICAL);
        panel.setBackgroundColor((int) properties.color);
        int padding = Math.round(24 * panel.getResources().getDisplayMetrics().density);
        panel.setPadding(padding, padding, padding, padding);
        panel.setTag(new int[] {-2, -2, 0, 0, 0, 0, android.view.Gravity.CENTER});
        composer.push(panel);
        if (title != null) {
            title.invoke(composer, 0);
        }
        if (text != null) {
            text.invoke(composer, 0);
        }
        LinearLayout buttons = composer.startWidget(-1002, LinearLayout::new);
        buttons.setGravity(android.view.Gravity.END);
        composer.push(buttons);
        if (dismissButton != null) {
            dismissButton.invoke(composer, 0);
        }
        confirmButton.invoke(composer, 0);
        composer.pop();
        composer.endGroup(false);
        composer.pop();
        composer.endGroup(false);
    }

    public static void invalidateNode(ModifierNodeBase node) {}

    public static Object suspendCall(Object first, Object second, boolean flag, kotlin.coroutines.Continuation continuation) {
        return kotlin.Unit.INSTANCE;
    }

    public static StateBox stateOf(Object value) {
        return new StateHolder2(value);
    }
}
