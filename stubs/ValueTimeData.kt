package unnamed

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerId

/** Stand-in for the tracked pointer (id and position) of a pointer-input helper. */
class ValueTimeData {
    var id = PointerId(-1L)
    var value = Offset.Zero
}
