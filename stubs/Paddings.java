package unnamed;

/** Stand-in for androidx.compose.foundation.layout.PaddingKt.padding(all). */
public final class Paddings {
    private Paddings() {}

    public static UiModifier padding(Modifier modifier, float all) {
        return modifier.with("padding", 0L, all, all, all, all);
    }
}
