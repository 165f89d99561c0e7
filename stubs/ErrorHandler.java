package unnamed;

/** Stand-in for the receiver of MessageHandler's kind 3, handed each error. */
public interface ErrorHandler {
    void handleError(Throwable error);
}
