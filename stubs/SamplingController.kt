package unnamed

import androidx.compose.foundation.MutatePriority
import androidx.compose.ui.geometry.Offset

/** Stand-in for foundation's ScrollingLogic: scroll(priority, block) and toOffset. */
interface SamplingController {
    suspend fun execute(priority: MutatePriority, block: SamplingStep)

    fun toOffset(value: Float): Offset
}
