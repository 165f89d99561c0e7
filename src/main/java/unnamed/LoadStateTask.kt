package unnamed

class LoadStateTask(
    val owner: FieldSelectionController,
    val emit: Boolean,
) {
    suspend fun run() {
        val before = owner.currentValue().selection
        val notReadOnly = !RangeUtil.isCollapsed(before)
        var abort: StyledText? = null
        // Nothing is copied when the selection is collapsed or the text is masked as a password.
        if (notReadOnly && owner.transformation !is PasswordMask) {
            abort = FieldValues.selectedText(owner.currentValue())
            if (emit) {
                // Collapses the selection to its upper end, so 2..5 becomes 5..5, and hides the
                // handles.
                val beforeAdapter = RangeUtil.upperBound(owner.currentValue().selection)
                val afterAdapter = beforeAdapter
                val next =
                    FieldSelectionController.withSelection(
                        owner.currentValue().text,
                        Ranges.of(beforeAdapter, afterAdapter),
                    )
                owner.onValueChange(next)
                owner.setHandleMode(HandleMode.None)
            }
        }
        // Without a clipboard this returns without copying.
        abort?.let { id ->
            val callback = owner.clipboard ?: return
            (callback as SystemClipboard).setEntry(ClipEntries.fromText(id))
        }
    }
}
