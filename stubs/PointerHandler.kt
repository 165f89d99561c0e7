package unnamed

import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.compose.ui.input.pointer.PointerInputScope

/** Stand-in for Compose's SuspendingPointerInputModifierNode as the pointer scope its handler runs in. */
interface PointerHandler : PointerInputScope {
    val handler: PointerInputEventHandler
}
