package unnamed;

/** Stand-in for the peer values MessageHandler's kind 0 hands to PeerJob (no members are used). */
public final class ChatPeer {
}
