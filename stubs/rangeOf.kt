// Stand-in for androidx.compose.ui.text.TextRange(start, end).
package unnamed

fun rangeOf(start: Int, end: Int) = TextRange(start, end)
