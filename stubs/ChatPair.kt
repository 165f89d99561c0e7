package unnamed

/** Stand-in: kotlin.Pair of two strings under the name ChatConnection.kt gives it. */
typealias ChatPair = Pair<String, String>
