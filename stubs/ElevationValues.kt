package unnamed

import androidx.compose.ui.unit.Dp

/** Stand-in for the elevation values of material's button elevation (the hovered one is read). */
interface ElevationValues {
    val hoveredElevation: Dp
}
