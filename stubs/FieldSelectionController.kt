package unnamed

/** Stand-in for foundation's TextFieldSelectionManager (value, transformation, callbacks, clipboard). */
interface FieldSelectionController {
    val transformation: Any?
    val clipboard: Any?

    fun currentValue(): TextValue

    fun onValueChange(value: TextValue)

    fun setHandleMode(mode: HandleState)

    companion object {
        @JvmStatic
        fun withSelection(text: String, selection: TextRange) = TextValue(text, selection)
    }
}
