package unnamed

/** Stand-in for a Compose node that cancels its pending job at each frame and waits for its signal (StateWatchTask 7). */
interface ReconnectLoop {
    val pendingJob: Any?
    val reconnectSignal: Signal?
}
