package unnamed

import android.os.LocaleList
import android.view.textclassifier.TextClassification
import android.view.textclassifier.TextClassifier
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.sync.Mutex

/** Stand-in for a Compose object: its dispatcher, and the text-classification suggestions it keeps. */
interface PeerSessionImpl {
    val dispatcher: CoroutineContext
    val suggestionLock: Mutex
    val suggestionState: MutableStateFlow<Any?>

    fun defaultLocales(): LocaleList

    fun buildSuggestions(text: CharSequence, range: TextRange, classification: TextClassification): Any?

    suspend fun requestSuggestions(text: CharSequence, range: TextRange, classifier: TextClassifier)

    /** Delivers a value to a peer; called with the caller's continuation (StateWatchTask 11). */
    fun deliver(peer: Peer, value: Long, continuation: Continuation<Any?>): Any? = Unit
}
