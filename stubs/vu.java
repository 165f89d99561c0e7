package unnamed;

/** Stand-in for androidx.compose.ui.unit.Density: toPx of a dp value. */
public interface vu {
    float toPx(float dp);
}
