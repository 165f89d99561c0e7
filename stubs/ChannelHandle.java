package unnamed;

/** Stand-in for the library type of ItemMatchContinuation's channel field (no members are used). */
public interface ChannelHandle {
}
