package unnamed;

/** Stand-in for androidx.compose.foundation.layout.FillElement (fillMaxSize and its kin). */
public final class FloatPropertyHolder extends UiModifier {
    FloatPropertyHolder(String kind, float fraction) {
        super(null, kind, 0L, fraction);
    }
}
