package unnamed;

import android.view.View;

/** Stand-in for the Compose members of ItemChecks: Spacer, an empty view of the modifier's size. */
public class ItemChecks {
    protected ItemChecks() {}

    public static void spacer(Composer composer, Modifier modifier) {
        View view = composer.startWidget(-1006, View::new);
        Modifier.apply(modifier, view, false);
        composer.endGroup(false);
    }

    public static void Spacer(Composer composer, Modifier modifier) {
        spacer(composer, modifier);
    }

    public static ManagedModel createInstance(Class modelClass) {
        try {
            return (ManagedModel) modelClass.getDeclaredConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException("Cannot create an instance of " + modelClass, e);
        }
    }

    public static ContextMenuData menuStateOf(ContextMenuState menu) {
        return menu.data;
    }

    public static SnapshotScope takeSnapshot() {
        return null;
    }

    public static SnapshotScope enterSnapshot(SnapshotScope previous) {
        return previous;
    }

    public static void restoreSnapshot(SnapshotScope previous, SnapshotScope entered, kotlin.jvm.functions.Function1 observer) {
    }

    public static EffectsSpec rememberEffects(EffectsType type, Composer composer) {
        Object effects = composer.rememberedValue();
        if (effects == ComposerSentinels.EMPTY) {
            effects = new EffectsSpec(type);
            composer.updateRememberedValue(effects);
        }
        return (EffectsSpec) effects;
    }
}
