package unnamed;

/** Stand-in for androidx.compose.ui.unit.DensityImpl (Density(density, fontScale)). */
public final class DensityImpl implements Density {
    /**
     * Equality is identity here, unlike Compose's data-class DensityImpl.
     */
    private final float density;
    private final float fontScale;

    public DensityImpl(float density, float fontScale) {
        this.density = density;
        this.fontScale = fontScale;
    }

    @Override
    public float getDensity() {
        return density;
    }

    @Override
    public float getFontScale() {
        return fontScale;
    }
}
