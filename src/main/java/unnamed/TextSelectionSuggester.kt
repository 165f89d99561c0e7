/*
 * Asks the platform TextClassifier to adjust a selection range and returns the range it suggests,
 * publishing classification suggestions along the way. On API 31 and above, a classification can
 * come back with the selection. It is then turned into suggestions and stored in suggestionState
 * under suggestionLock. Otherwise the PeerSessionImpl is asked to request suggestions itself for
 * the new range.
 */
package unnamed

import android.os.Build
import android.view.textclassifier.TextClassifier
import android.view.textclassifier.TextSelection
import kotlinx.coroutines.sync.withLock

private class TextSelectionSuggester(
    private val selectionRange: TextRange,
    private val text: CharSequence,
    private val suggestionSource: PeerSessionImpl,
) {
    suspend fun suggest(classifier: TextClassifier): TextRange {
        val rangeStart = selectionRange.start
        val rangeEnd = selectionRange.end

        val request =
            TextSelection.Request.Builder(text, rangeStart, rangeEnd)
                .setDefaultLocales(suggestionSource.defaultLocales())
                .apply {
                    // setIncludeTextClassification(true) is only called on API 31 and above.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                        setIncludeTextClassification(true)
                    }
                }
                .build()

        val selection = classifier.suggestSelection(request)
        // The returned range comes from the classifier's indices, so it can differ from the range
        // passed in.
        val suggestionRange = rangeOf(selection.selectionStartIndex, selection.selectionEndIndex)

        // A classification delivered with the selection is published directly; otherwise it is requested separately.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S && selection.textClassification != null) {
            val suggestions =
                suggestionSource.buildSuggestions(text, suggestionRange, selection.textClassification!!)
            // Holding suggestionLock keeps this write from interleaving with other code that holds
            // the same lock.
            suggestionSource.suggestionLock.withLock { suggestionSource.suggestionState.value = suggestions }
        } else {
            suggestionSource.requestSuggestions(text, suggestionRange, classifier)
        }

        return suggestionRange
    }
}
