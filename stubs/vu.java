// Stand-in for androidx.compose.ui.unit.Density: toPx of a dp value.
package unnamed;

public interface vu {
    float z(float dp);
}
