/*
 * Holds shared default instances and two entry points. create returns a SamplingTracker as a
 * FlowSampler. sampleDuration runs a SamplingStep under the controller at default priority and
 * turns the float that step records into an Offset.
 */
package unnamed

import androidx.compose.foundation.MutatePriority
import androidx.compose.ui.geometry.Offset
import kotlin.jvm.internal.Ref

object SamplingFactory {
    @JvmField
    val defaultState = DefaultState()

    @JvmField
    val defaultAction = DefaultAction(1)

    @JvmField
    val defaultScale = DefaultScrollMotionDurationScale()

    @JvmStatic
    fun create(
        source: SamplingSource?,
        cfg: SamplingConfigLike?,
        keepAlive: Boolean,
        invalidate: Boolean,
        workerFactory: WorkerFactory?
    ): FlowSampler {
        return SamplingTracker(source, cfg, keepAlive, invalidate, workerFactory)
    }

    @JvmStatic
    suspend fun sampleDuration(controller: SamplingController, offset: Offset): Offset {
        // Filled in by the step while it runs
        val consumed = Ref.FloatRef()
        controller.execute(MutatePriority.Default, SamplingStep(controller, offset, consumed, null, 3))
        // The Ref is read only after execute has returned.
        return controller.toOffset(consumed.element)
    }
}
