package unnamed;

/** Stand-in for androidx.compose.foundation.layout.SizeKt.size under the name some files give its facade. */
public final class Sizing {
    private Sizing() {}

    public static UiModifier size(Modifier modifier, float dp) {
        return LayoutModifiers.size(modifier, dp);
    }
}
