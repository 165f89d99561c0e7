/*
 * Builds a clickable modifier during composition. It reads the current accent color, reuses a
 * remembered AccentClickHandler until the color, action or enabled flag changes, and wraps the
 * incoming modifier with that handler. The third argument is not used.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

public final class ModifierFactory implements Function3 {
    public final Producer action;
    public final boolean enabled;

    public ModifierFactory(Producer action, boolean enabled) {
        this.action = action;
        this.enabled = enabled;
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        Modifier modifier = (Modifier) p1;
        Composer composer = (Composer) p2;
        // Opens a group with a fixed key. The endGroup call below closes it, and the two must stay
        // paired.
        composer.startGroup(-196777734);
        long accentColor = ((AccentColor) composer.consume(AccentLocals.localAccentColor)).value;
        boolean accentChanged = composer.changed(accentColor);
        Producer action = this.action;
        // Uses | rather than || so that composer.changed runs for every input on each pass,
        // recording each value even when an earlier one has already changed.
        boolean actionChanged = accentChanged | composer.changed(action);
        boolean enabled = this.enabled;
        boolean anyChanged = actionChanged | composer.changed(enabled);
        Object remembered = composer.rememberedValue();
        // EMPTY means nothing has been remembered yet, as on the first pass.
        if (anyChanged || remembered == ComposerSentinels.EMPTY) {
            remembered = new AccentClickHandler(accentColor, action, enabled);
            composer.updateRemembered(remembered);
        }
        Modifier clickableModifier = ClickModifiers.clickable(modifier, (Function1) remembered);
        composer.endGroup(false);
        return clickableModifier;
    }
}
