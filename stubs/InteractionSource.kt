package unnamed

import kotlinx.coroutines.flow.Flow

/** Stand-in for Compose foundation's InteractionSource: the flow of its interactions. */
interface InteractionSource {
    val updates: Flow<Any?>
}
