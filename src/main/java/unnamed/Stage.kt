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
                // Only one child job is kept per selection: the previous one is cancelled before
                // the next launch replaces it.
                val children = selection.job as Job?
                if (children != null) {
                    children.cancel(java.util.concurrent.CancellationException("Child of the scoped flow was cancelled"))
                    children.join()
                }
                // The new job is stored on the selection so the next value can cancel it.
                val launched = CoroutineBuildersKt.launch(scope as CoroutineScope, null, ci(job as fi, block as ActionInvoker, value, null), 1)
                selection.job = launched
                return Unit
            }
            1 -> {
                val active = value as Boolean
                val shared = job as zk1
                val active0 = receiver as rh0
                // Work starts only when the value is true and b() holds on the receiver; any other
                // case goes through dc0.u.
                if (active && active0.b()) {
                    dc0.K(scope as ol1, active0, shared.l(), block as z80, shared.b)
                } else {
                    dc0.u(active0)
                }
                return Unit
            }
            else -> {
                val env = value as Interaction
                val idle = job as Ref.IntRef
                val busy = scope as Ref.IntRef
                val paused = receiver as Ref.IntRef
                // Counters track how many begin events are still unmatched; for paused, both PressRelease
                // and PressCancel end a PressStart.
                when (env) {
                    is PressStart -> { paused.element += 1 }
                    is PressRelease -> { paused.element -= 1 }
                    is PressCancel -> { paused.element -= 1 }
                    is HoverEnter -> { busy.element += 1 }
                    is HoverExit -> { busy.element -= 1 }
                    is FocusInteractionFocus -> { idle.element += 1 }
                    is FocusInteractionUnfocus -> { idle.element -= 1 }
                    else -> {}
                }
                // A flag is on while its counter is above zero, so two PressStart then one PressRelease leaves
                // isPressed true.
                val on = paused.element > 0
                val on0 = busy.element > 0
                val on1 = idle.element > 0
                val vm = block as IndicationNode
                var changed = false
                if (vm.isPressed != on) { vm.isPressed = on; changed = true }
                if (vm.isHovered != on0) { vm.isHovered = on0; changed = true }
                if (vm.isFocused != on1) { vm.isFocused = on1; changed = true }
                // Invalidation runs only when at least one flag actually changed.
                if (changed) CommandParser.invalidate(vm)
                return Unit
            }
        }
    }
}
