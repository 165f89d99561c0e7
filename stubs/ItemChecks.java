package unnamed;

import android.view.View;

/** Stand-in for the Compose members of the R8 facade ItemChecks: Spacer, an empty view of the modifier's size. */
public final class ItemChecks {
    private ItemChecks() {}

    public static void spacer(Composer composer, Modifier modifier) {
        View view = composer.startWidget(-1006, View::new);
        Modifier.apply(modifier, view, false);
        composer.endGroup(false);
    }

    public static void Spacer(Composer composer, Modifier modifier) {
        spacer(composer, modifier);
    }
}
