package unnamed;

/** Stand-in for the owner type a Compose lambda group captures, as a type. */
public interface ChatCallback {
}
