package unnamed;

/** Stand-in for androidx.compose.foundation.layout.PaddingValues (dp). */
public final class InsetValues {
    public final float horizontal;
    public final float vertical;

    public InsetValues(float horizontal, float vertical) {
        this.horizontal = horizontal;
        this.vertical = vertical;
    }
}
