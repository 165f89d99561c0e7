package unnamed

import androidx.compose.ui.unit.Dp

/** Stand-in for the elevation values of material's button elevation (pressed, hovered and focused are read). */
interface ElevationValues {
    val pressedElevation: Dp
    val hoveredElevation: Dp
    val focusedElevation: Dp
}
