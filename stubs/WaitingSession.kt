package unnamed

/** Stand-in for a Compose object that waits on its signal (StateWatchTask 8). */
interface WaitingSession {
    val signal: Signal
}
