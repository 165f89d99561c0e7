/*
 * Turns mouse-wheel scroll events into flings. isFlingable sums a pointer event's scroll deltas
 * into a MouseWheelScrollDelta and queues it on the channel when the scrollable can move that way.
 * flingSuspend drains that channel, feeds every delta into the per-axis velocity trackers and
 * passes a tn0 built from shared Ref boxes to b. It then reports a final velocity through
 * onScrollStopped. settleAfterDelay waits a bounded time for one more delta and resets the pending
 * state from it. Offsets travel as Long values, with the x float's bits in the high 32 bits and
 * the y float's in the low 32.
 */
package unnamed

import android.os.Build
import android.view.ViewConfiguration
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.withTimeoutOrNull
import kotlin.jvm.internal.Ref

class FlingBehavior(
    scrollLogic: ScrollingLogic,
    val viewConfig: c6,
    parent: suspend (Velocity) -> Unit,
    density: Density
) : MouseWheelScrollingLogic(scrollLogic, parent, density) {

    var job: Job? = null
    /**
     * The channel is unlimited, so the trySend in isFlingable is not refused for lack of capacity.
     */
    val channel: Channel<Any?> = Channel(Channel.UNLIMITED)

    suspend fun flingSuspend(logic: ScrollingLogic, start: MouseWheelScrollDelta, scale: Float, maxRatio: Float) {
        val tracker = velocityTracker
        // pending, remaining and velocityRef are Ref boxes so that tn0 and settleAfterDelay can
        // replace their contents while this method still reads the updated values afterwards.
        val pending = Ref.ObjectRef<Any?>()
        pending.element = start
        (tracker.xVelocityTracker as VelocityTracker1D).addDataPoint(Float.fromBits((start.value shr 32).toInt()), start.timeMillis)
        (tracker.yVelocityTracker as VelocityTracker1D).addDataPoint(Float.fromBits((start.value and 0xffffffffL).toInt()), start.timeMillis)
        // Any deltas queued after start are folded into one sum, recorded in the trackers and
        // added to start, so they are applied together.
        val merged = mergeSnapshots(channel)
        if (merged != null) {
            (tracker.xVelocityTracker as VelocityTracker1D).addDataPoint(Float.fromBits((merged.value shr 32).toInt()), merged.timeMillis)
            (tracker.yVelocityTracker as VelocityTracker1D).addDataPoint(Float.fromBits((merged.value and 0xffffffffL).toInt()), merged.timeMillis)
            pending.element = (pending.element as MouseWheelScrollDelta).plus(merged)
        }
        val remaining = Ref.FloatRef()
        remaining.element = logic.h(logic.reverseIfNeeded((pending.element as MouseWheelScrollDelta).value))
        if (bs.B(remaining.element)) return
        val velocityRef = Ref.ObjectRef<Any?>()
        velocityRef.element = dc0.AnimationState(0.0f, 30)
        b(tn0(remaining, velocityRef, pending, scale, this, maxRatio, logic, null))

        // Float.MAX_VALUE is passed as the maximum velocity, so the tracked speed is not capped
        // here.
        var velocity = VelocityKt.Velocity((tracker.xVelocityTracker as VelocityTracker1D).calculateVelocity(Float.MAX_VALUE), (tracker.yVelocityTracker as VelocityTracker1D).calculateVelocity(Float.MAX_VALUE))
        // Without a tracked velocity, derive one from the remaining distance
        if (velocity == 0L) {
            // E.g. remaining 250 with maxRatio 2 gives min(2.5, 2) = 2, so speed is logic.reverseIfNeeded(1) *
            // 2000.
            val ratio = Math.min(Math.abs(remaining.element) / 100.0f, maxRatio)
            val speed = logic.reverseIfNeeded(Math.signum(remaining.element)) * ratio * 1000.0f
            // A zero speed keeps the velocity at 0L; any other speed is placed only on the axis
            // named by logic.orientation.
            velocity = if (speed == 0.0f) {
                0L
            } else if (logic.orientation == Orientation.Horizontal) {
                VelocityKt.Velocity(speed, 0.0f)
            } else {
                VelocityKt.Velocity(0.0f, speed)
            }
        }
        this.onScrollStopped.invoke(Velocity(velocity))
    }

    /**
     * Reverses delta if needed, packs it with toOffset and passes it with target.k and 1 to
     * scrollScope.a.d. The returned packed value is reversed again and reduced to a float by
     * logic.h.
     */
    fun computeOffset(scrollScope: h91, delta: Float): Float {
        val logic = this.scrollingLogic
        val reversed = logic.reverseIfNeeded(delta)
        val packed = logic.toOffset(reversed)
        val target = scrollScope.a
        val consumed = target.d(target.k, packed, 1)
        return logic.h(logic.reverseIfNeeded(consumed))
    }

    fun isFlingable(event: t01): Boolean {
        val density = this.density
        val viewConfiguration = viewConfig.viewConfiguration as ViewConfiguration
        val sdk = Build.VERSION.SDK_INT

        // On SDK 26 and below density.toPx(64f) replaces the scaled scroll factor; both are negated.
        val verticalFactor = -(if (sdk > 26) viewConfiguration.scaledVerticalScrollFactor else density.toPx(64f))
        val horizontalFactor = -(if (sdk > 26) viewConfiguration.scaledHorizontalScrollFactor else density.toPx(64f))

        // Sum the scroll deltas of all changes
        val a = event.changes
        // The sum starts at zero and adds each change's scrollDelta, so an event with no changes
        // yields a zero delta and is not consumed.
        var total = OffsetBox(0L)
        for (change in a) {
            total = OffsetBox(OffsetBox.plus(total.value, (change as PointerInputChange).scrollDelta))
        }

        val sum = total.value
        // Unpacks x from the high bits and y from the low bits, scales each and repacks them; for
        // example, on SDK 26 with density 1.5 the factor is -96, so a wheel delta of y=1 becomes
        // y=-96.
        val scaledX = Float.fromBits((sum shr 32).toInt()) * horizontalFactor
        val scaledY = Float.fromBits((sum and 0xffffffffL).toInt()) * verticalFactor
        val packed = (scaledX.toRawBits().toLong() shl 32) or (scaledY.toRawBits().toLong() and 0xffffffffL)

        var consumed = false
        val logic = this.scrollingLogic

        val delta = logic.j(logic.reverseIfNeeded(packed))

        // Zero delta leaves consumed false; positive asks logic.scrollableState.canScrollForward(), negative logic.scrollableState.canScrollBackward().
        if (delta != 0f)
            consumed = if (delta > 0f) {
                logic.scrollableState.canScrollForward()
            } else
                logic.scrollableState.canScrollBackward()

        return if (consumed) {
            val snapshot = MouseWheelScrollDelta(packed, ((event.changes as List<*>).last() as PointerInputChange).uptimeMillis, false)
            // The snapshot carries the last change's time; the result is true unless the send fails.
            channel.trySend(snapshot).isSuccess
        } else d
    }

    companion object {

        /**
         * Returns false at once for a negative timeout. Otherwise, when a delta arrives, it
         * replaces pending with that delta, keeping the old shouldApplyImmediately flag, resets
         * remaining and velocityRef from it and records it in both trackers. It then returns the
         * negation of bs.B on the new remaining value.
         */
        @JvmStatic
        suspend fun settleAfterDelay(
            behavior: FlingBehavior,
            pending: Ref.ObjectRef<Any?>,
            remaining: Ref.FloatRef,
            logic: ScrollingLogic,
            velocityRef: Ref.ObjectRef<Any?>,
            timeoutMillis: Long
        ): Boolean {
            if (timeoutMillis < 0L) return false
            // A null result, whether from the timeout or from the block itself, leaves every ref
            // untouched and yields false.
            val next = withTimeoutOrNull(timeoutMillis, r2(behavior, null, 8)) as MouseWheelScrollDelta?
            val moved: Boolean
            if (next != null) {
                val consumed = (pending.element as MouseWheelScrollDelta).shouldApplyImmediately
                val position = next.value
                val time = next.timeMillis
                pending.element = MouseWheelScrollDelta(position, time, consumed)
                remaining.element = logic.j(logic.reverseIfNeeded(position))
                velocityRef.element = dc0.AnimationState(0.0f, 30)
                val tracker = behavior.velocityTracker
                (tracker.xVelocityTracker as VelocityTracker1D).addDataPoint(Float.fromBits((next.value shr 32).toInt()), next.timeMillis)
                (tracker.yVelocityTracker as VelocityTracker1D).addDataPoint(Float.fromBits((next.value and 0xffffffffL).toInt()), next.timeMillis)
                moved = !bs.B(remaining.element)
            } else {
                moved = false
            }
            return moved
        }

        @JvmStatic
        fun mergeSnapshots(channel: Channel<Any?>): MouseWheelScrollDelta? {
            val snapshots = `as`.iterator(g40(qn0(channel, 0), null, 2))
            var merged: MouseWheelScrollDelta? = null
            while (snapshots.hasNext()) {
                var next = snapshots.next() as MouseWheelScrollDelta
                if (merged != null) {
                    next = merged.plus(next)
                }
                merged = next
            }
            return merged
        }
    }
}
