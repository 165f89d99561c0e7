// Stand-in for kotlin.sequences.SequenceScope (yield), which the project cannot subclass.
package unnamed

interface CursorSink {
    suspend fun yield(value: Any?)
}
