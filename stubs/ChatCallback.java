// Stand-in for the owner type a Compose lambda group captures, as a type.
package unnamed;

public interface ChatCallback {
}
