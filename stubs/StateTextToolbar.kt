package unnamed

import kotlinx.coroutines.flow.MutableStateFlow

/** Stand-in for a Compose TextToolbar that publishes its current menu request as state. */
interface StateTextToolbar : ToolbarController {
    val currentRequest: MutableStateFlow<MenuRequest?>
}
