/*
 * Reacts to each value passed to invoke in one of three ways, chosen by kind. Kind 0 cancels and
 * waits for the job held in the SelectionRef, then launches a new coroutine for the value, so only
 * the latest value's work runs. Kind 1 picks one of two dc0 calls from a Boolean. The default kind
 * folds interaction events into press, hover and focus counters and copies them onto an
 * IndicationNode. The untyped fields are cast differently for each kind.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlin.jvm.internal.Ref

class Stage(
    val receiver: Any,
    val scope: Any,
    val job: Any,
    val block: Any,
    val kind: Int,
) : ActionInvoker {
    override suspend fun invoke(value: Any?): Any? {
        when (kind) {
            0 -> {
                val selection = receiver as SelectionRef
                val children = selection.job as Job?
                if (children != null) {
                    children.cancel(java.util.concurrent.CancellationException("Child of the scoped flow was cancelled"))
                    // Joining ensures the old child has ended before the new one is launched.
                    children.join()
                }
                val launched = CoroutineBuildersKt.launch(scope as CoroutineScope, null, ci(job as fi, block as ActionInvoker, value, null), 1)
                // Stored so the next value can cancel it.
                selection.job = launched
                return Unit
            }
            1 -> {
                val active = value as Boolean
                val shared = job as zk1
                val active0 = receiver as rh0
                // A false value or a false b() both lead to dc0.u.
                if (active && active0.b()) {
                    dc0.K(scope as ol1, active0, shared.l(), block as z80, shared.b)
                } else {
                    dc0.u(active0)
                }
                return Unit
            }
            else -> {
                val interaction = value as Interaction
                val focuses = job as Ref.IntRef
                val hovers = scope as Ref.IntRef
                val presses = receiver as Ref.IntRef
                // Counters track how many begin events are still unmatched; for presses, both PressRelease
                // and PressCancel end a PressStart.
                when (interaction) {
                    is PressStart -> { presses.element += 1 }
                    is PressRelease -> { presses.element -= 1 }
                    is PressCancel -> { presses.element -= 1 }
                    is HoverEnter -> { hovers.element += 1 }
                    is HoverExit -> { hovers.element -= 1 }
                    is FocusInteractionFocus -> { focuses.element += 1 }
                    is FocusInteractionUnfocus -> { focuses.element -= 1 }
                    else -> {}
                }
                // A flag is on while its counter is above zero, so two PressStart then one PressRelease leaves
                // isPressed true.
                val pressed = presses.element > 0
                val hovered = hovers.element > 0
                val focused = focuses.element > 0
                val node = block as IndicationNode
                var changed = false
                if (node.isPressed != pressed) { node.isPressed = pressed; changed = true }
                if (node.isHovered != hovered) { node.isHovered = hovered; changed = true }
                if (node.isFocused != focused) { node.isFocused = focused; changed = true }
                // Invalidates only when a flag actually flipped, so a second PressStart while
                // already pressed causes no redraw.
                if (changed) CommandParser.invalidate(node)
                return Unit
            }
        }
    }
}
