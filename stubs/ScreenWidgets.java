package unnamed;

import android.widget.LinearLayout;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Stand-in for androidx.compose.material3's Switch, IconButton, DropdownMenu and DropdownMenuItem
 * and foundation's Row and Column (LazyColumn too; a Column shows its modifier) as the app's
 * screens call them: a Switch, a clickable LinearLayout around the icon, the items while expanded,
 * Buttons, LinearLayouts.
 */
public final class ScreenWidgets {
    private ScreenWidgets() {}

    /**
     * A tap flips this Android Switch at once, unlike Compose's Switch, which shows only the
     * checked value it is given.
     */
    public static void Switch(boolean checked, Function1 onCheckedChange, Composer composer) {
        android.widget.Switch view = composer.startWidget(-1010, android.widget.Switch::new);
        view.setOnCheckedChangeListener(null);
        view.setChecked(checked);
        view.setOnCheckedChangeListener((button, on) -> onCheckedChange.invoke(on));
        composer.endGroup(false);
    }

    public static void Row(Composer composer, Function0 content) {
        layout(composer, -1011, LinearLayout.HORIZONTAL, content, null);
    }

    public static void Column(Composer composer, Function0 content) {
        layout(composer, -1012, LinearLayout.VERTICAL, content, null);
    }

    /** {@code Column(modifier) { content }}. */
    public static void Column(Modifier modifier, Composer composer, Function0 content) {
        layout(composer, -1016, LinearLayout.VERTICAL, content, modifier);
    }

    private static void layout(Composer composer, int key, int orientation, Function0 content, Modifier modifier) {
        LinearLayout view = composer.startWidget(key, LinearLayout::new);
        view.setOrientation(orientation);
        if (modifier != null) {
            Modifier.apply(modifier, view, true);
        }
        composer.push(view);
        content.invoke();
        composer.pop();
        composer.endGroup(false);
    }

    public static void IconButton(Function0 onClick, Function2 icon, Composer composer) {
        LinearLayout view = composer.startWidget(-1013, LinearLayout::new);
        view.setOnClickListener(v -> onClick.invoke());
        composer.push(view);
        icon.invoke(composer, 0);
        composer.pop();
        composer.endGroup(false);
    }

    public static void DropdownMenu(boolean expanded, Composer composer, Function0 items) {
        // Items show inline in a Column here, unlike material3's DropdownMenu, which shows them in
        // a popup.
        composer.startReplaceGroup(expanded ? -1014 : -1015);
        if (expanded) {
            Column(composer, items);
        }
        composer.endGroup(false);
    }

    public static void DropdownMenuItem(Function2 text, Function0 onClick, Composer composer) {
        ComposeUtils.button(onClick, null, true, null, null, null, null, null, (scope, c, changed) -> text.invoke(c, changed),
                composer, 0, 0);
    }
}
