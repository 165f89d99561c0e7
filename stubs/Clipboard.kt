package unnamed

import android.content.ClipData

/** Stand-in for androidx.compose.ui.platform.Clipboard: setClipEntry. */
interface Clipboard {
    suspend fun setEntry(entry: ClipData)
}
