/*
 * Copies the field's selected text to the clipboard, and when cancelSelection is set, first
 * collapses the selection to its upper end and hides the handles. Nothing is copied for a
 * collapsed selection or a password-transformed field.
 */
package unnamed

class LoadStateTask(
    val owner: FieldSelectionController,
    val cancelSelection: Boolean,
) {
    suspend fun run() {
        val selection = owner.currentValue().selection
        val hasSelection = !RangeUtil.isCollapsed(selection)
        var selectedText: StyledText? = null
        if (hasSelection && owner.transformation !is PasswordVisualTransformation) {
            // The text is taken before any collapse, so it reflects the original selection.
            selectedText = FieldValues.selectedText(owner.currentValue())
            if (cancelSelection) {
                val end = RangeUtil.upperBound(owner.currentValue().selection)
                val next =
                    FieldSelectionController.withSelection(
                        owner.currentValue().text,
                        Ranges.of(end, end),
                    )
                owner.onValueChange(next)
                owner.setHandleMode(HandleState.None)
            }
        }
        // With no clipboard the task returns, though the selection may already be collapsed.
        selectedText?.let { text ->
            val clipboard = owner.clipboard ?: return
            (clipboard as Clipboard).setEntry(ClipEntries.fromText(text))
        }
    }
}
