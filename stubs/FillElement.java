package unnamed;

/** Stand-in for androidx.compose.foundation.layout.FillElement (fillMaxSize and its kin). */
public final class FillElement extends UiModifier {
    FillElement(String kind, float fraction) {
        super(null, kind, 0L, fraction);
    }
}
