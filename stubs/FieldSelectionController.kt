package unnamed

/** Stand-in for foundation's TextFieldSelectionManager (value, transformation, callbacks, clipboard). */
interface FieldSelectionController {
    val transformation: Any?
    val clipboard: Any?

    fun currentValue(): TextFieldValue

    fun onValueChange(value: TextFieldValue)

    fun setHandleMode(mode: HandleState)

    companion object {
        @JvmStatic
        fun withSelection(text: String, selection: TextRange) = TextFieldValue(text, selection)
    }
}
