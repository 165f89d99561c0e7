package unnamed;

/** Stand-in for androidx.compose.ui.unit.Density. */
public interface Density {
    float getDensity();

    float getFontScale();

    default float toPx(float dp) {
        return dp * getDensity();
    }
}
