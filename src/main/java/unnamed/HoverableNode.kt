package unnamed

import kotlinx.coroutines.launch

class HoverableNode : ModifierNodeBase(), PointerInputModifierNode {
    lateinit var interactionSource: InteractionEmitter
    var hoverInteraction: HoverEnterInteraction? = null

    override fun onDestroy() {
        tryEmitExit()
    }

    /**
     * Only events of the Main pass act. Type 4 (pointer enter) emits a hover enter and type 5
     * (pointer exit) the matching exit; other types are ignored.
     */
    override fun onEvent(event: PointerInputEvent, pass: PointerEventPass, time: Long) {
        if (pass == PointerEventPass.Main) {
            when (event.type) {
                4 -> coroutineScope().launch { emitEnter() }
                5 -> coroutineScope().launch { emitExit() }
            }
        }
    }

    override fun onStop() {
        tryEmitExit()
    }

    suspend fun emitExit() {
        hoverInteraction?.let {
            val exit = HoverExitInteraction(it)
            interactionSource.emit(exit)
            hoverInteraction = null
        }
    }

    /**
     * Stop paths use tryEmit because they cannot suspend, so the exit may be dropped if the
     * interactionSource has no room. hoverInteraction is cleared either way.
     */
    fun tryEmitExit() {
        hoverInteraction?.let {
            val exit = HoverExitInteraction(it)
            interactionSource.tryEmit(exit)
            hoverInteraction = null
        }
    }

    suspend fun emitEnter() {
        // The guard keeps at most one hover enter outstanding, so a repeated type-4 event adds
        // nothing.
        if (hoverInteraction == null) {
            val enter = HoverEnterInteraction()
            interactionSource.emit(enter)
            hoverInteraction = enter
        }
    }
}
