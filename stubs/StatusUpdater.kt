package unnamed

import kotlinx.coroutines.flow.Flow

/** Stand-in for a Compose flow that a node collects to its end (StateWatchTask 4). */
interface StatusUpdater : Flow<Any?>
