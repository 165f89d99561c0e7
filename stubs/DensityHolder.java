package unnamed;

/** Stand-in for androidx.compose.ui.unit.Density. */
public interface DensityHolder {
    float getDensity();

    float getFontScale();
}
