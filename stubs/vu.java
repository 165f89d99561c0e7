package unnamed;

/** Stand-in for androidx.compose.ui.unit.Density: z is toPx of a dp value. */
public interface vu {
    float z(float dp);
}
