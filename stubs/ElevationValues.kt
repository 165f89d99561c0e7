// Stand-in for the elevation values of material's button elevation (the hovered one is read).
package unnamed

import androidx.compose.ui.unit.Dp

interface ElevationValues {
    val hoveredElevation: Dp
}
