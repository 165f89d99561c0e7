package unnamed;

/** Stand-in for androidx.compose.ui.text.android.selection.WordIterator (no members used). */
public final class WordIterator {}
