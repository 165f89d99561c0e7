package unnamed

/** Stand-in for kotlin.sequences.SequenceScope (yield), which the project cannot subclass. */
interface CursorSink {
    suspend fun yield(value: Any?)
}
