// Stand-in for a Compose TextToolbar that publishes its current menu request as state.
package unnamed

import kotlinx.coroutines.flow.MutableStateFlow

interface StateTextToolbar : ToolbarController {
    val currentRequest: MutableStateFlow<MenuRequest?>
}
