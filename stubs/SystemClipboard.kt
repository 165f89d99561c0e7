// Stand-in for androidx.compose.ui.platform.Clipboard: setClipEntry.
package unnamed

import android.content.ClipData

interface SystemClipboard {
    suspend fun setEntry(entry: ClipData)
}
