package unnamed;

/** Stand-in for androidx.compose.ui.Modifier under the name some files give it; every factory returns one. */
public class UiModifier extends Modifier {
    UiModifier(Modifier outer, String kind, long color, float... values) {
        super(outer, kind, color, values);
    }

    public UiModifier() {
    }
}
