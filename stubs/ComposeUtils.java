package unnamed;

import android.content.res.ColorStateList;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

/** Stand-in for the Compose members of ComposeUtils: background, shapes and Button. */
public final class ComposeUtils {
    public static final RoundedOutline rectangleShape = new RoundedOutline(0.0f);

    private ComposeUtils() {}

    /**
     * The shape is ignored here; Compose's background fills that shape.
     */
    public static UiModifier background(Modifier modifier, long color, Object shape) {
        return modifier.with("background", color);
    }

    /** The composer's materializeModifier: composed modifiers are kept as they are. */
    public static Modifier materializeModifier(Composer composer, Modifier modifier) {
        return modifier;
    }

    /**
     * Button: a Button whose text is what the label content shows and whose click runs onClick.
     * Bit 4 of defaults leaves enabled at true.
     */
    public static void button(Function0 onClick, Modifier modifier, boolean enabled, Object shape, ButtonColors colors,
            Object elevation, Object border, Object contentPadding, Function3 content, Composer composer, int changed, int defaults) {
        // Shape, elevation, border and contentPadding are ignored; the Material Button applies
        // them.
        Button view = composer.startWidget(-1004, Button::new);
        view.setOnClickListener(v -> onClick.invoke());
        view.setEnabled((defaults & 4) != 0 || enabled);
        if (colors != null && colors.containerColor != 0L) {
            view.setBackgroundTintList(dimmedWhenDisabled((int) colors.containerColor));
            view.setTextColor(dimmedWhenDisabled(0xFFFFFFFF));
        }
        if (colors != null && colors.contentColor != 0L) {
            view.setTextColor(dimmedWhenDisabled((int) colors.contentColor));
        }
        composer.push(null);
        content.invoke(Section.INSTANCE, composer, 0);
        StringBuilder label = new StringBuilder();
        for (View child : composer.pop()) {
            if (child instanceof TextView) {
                label.append(((TextView) child).getText());
            }
        }
        view.setText(label);
        Modifier.apply(modifier, view, false);
        composer.endGroup(false);
    }

    /** The colour, at 38% opacity while the view is disabled. */
    private static ColorStateList dimmedWhenDisabled(int color) {
        return new ColorStateList(new int[][] {{-android.R.attr.state_enabled}, {}}, new int[] {(color & 0xFFFFFF) | 0x61000000, color});
    }
}
