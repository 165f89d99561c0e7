package unnamed

/** Stand-in for the target a Compose object delivers a value to (StateWatchTask 11). */
interface Peer
