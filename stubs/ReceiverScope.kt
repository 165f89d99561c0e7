package unnamed

/** Stand-in for the receiver scope of a Compose suspend block (StateWatchTask 6). */
interface ReceiverScope
