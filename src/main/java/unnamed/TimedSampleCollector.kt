/*
 * Pointer-input helpers for a gesture loop. One waits for a press, reports its position and
 * swallows the release. One reports, without end, whether each event is unconsumed at the Initial
 * pass. One keeps a ValueTimeData on a pressed pointer's id and position until all pointers lift.
 */
package unnamed

import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.foundation.gestures.waitForUpOrCancellation
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerEvent
import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.input.pointer.PointerId
import androidx.compose.ui.util.fastAny
import androidx.compose.ui.util.fastFilter
import androidx.compose.ui.util.fastFirstOrNull

private suspend fun AwaitPointerEventScope.awaitPress(onPress: (Offset) -> Unit) {
    val firstDown = awaitFirstDown()
    // Consumed so detectors that require unconsumed downs skip this press.
    firstDown.consume()
    onPress(firstDown.position)
    val up = waitForUpOrCancellation(PointerEventPass.Main)
    // Null on cancellation, in which case nothing is consumed.
    up?.consume()
}

private suspend fun AwaitPointerEventScope.observeConsumption(onEvent: (Boolean) -> Unit): Nothing {
    while (true) {
        // The Initial pass shows consumption before Main-pass handlers act on the event.
        val event = awaitPointerEvent(PointerEventPass.Initial)
        onEvent(!isPointerEventConsumed(event))
    }
}

private suspend fun AwaitPointerEventScope.trackPressedPointer(tracked: ValueTimeData) {
    // Accepts downs that other handlers have already consumed, so tracking still starts.
    val firstDown = awaitFirstDown(requireUnconsumed = false)
    tracked.id = firstDown.id
    tracked.value = firstDown.position
    while (true) {
        val event = awaitPointerEvent(PointerEventPass.Main)
        val pressed = event.changes.fastFilter { it.pressed }

        // Stay on the tracked pointer while it is down, otherwise follow the last pressed one
        val activePressed = pressed.fastFirstOrNull { it.id == tracked.id }
            ?: pressed.lastOrNull()

        if (activePressed != null) {
            tracked.id = activePressed.id
            tracked.value = activePressed.position
        }
        // Checked after the update, so tracked.value keeps the last pressed position; id -1 marks
        // that no pointer is tracked.
        if (pressed.isEmpty()) {
            tracked.id = PointerId(-1L)
            return
        }
    }
}

/**
 * An event with no changes counts as unconsumed.
 */
private fun isPointerEventConsumed(event: PointerEvent): Boolean = event.changes.fastAny { it.isConsumed }
