/*
 * Both extensions pass the first part of the current pair and the second part's value to an
 * optional dispatcher; the session one prepares first.
 */
package unnamed

internal suspend fun ChatSession.sendPlaybackEvent() {
    val playbackTime = this.currentPlayback() ?: return
    val context = playbackTime.first
    val elapsed = playbackTime.second
    this.dispatcher?.dispatch(context, elapsed.value)
}

internal suspend fun PlaybackSession.sendPlaybackSession() {
    this.prepare()
    val playbackTime = this.currentPair()
    if (playbackTime != null) {
        val task = playbackTime.first
        val elapsed = playbackTime.second
        this.dispatcher?.dispatch(task, elapsed.value)
    }
    // Set even when no pair was dispatched.
    this.finished = true
}
