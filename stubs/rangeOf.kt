package unnamed

/** Stand-in for androidx.compose.ui.text.TextRange(start, end). */
fun rangeOf(start: Int, end: Int) = TextRange(start, end)
