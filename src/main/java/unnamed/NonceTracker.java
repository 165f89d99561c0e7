package unnamed;

import java.util.ArrayDeque;

/** The nonces of received messages in arrival order, oldest first, so the oldest can be forgotten. */
public final class NonceTracker {
    private final ArrayDeque<String> nonces = new ArrayDeque<>();

    /**
     * Kept equal to the deque's size by every method here.
     */
    public int size;

    public void addLast(String nonce) {
        nonces.addLast(nonce);
        size = nonces.size();
    }

    public String removeFirst() {
        // Throws NoSuchElementException when empty, so check size first.
        String nonce = nonces.removeFirst();
        size = nonces.size();
        return nonce;
    }

    public void clear() {
        nonces.clear();
        size = 0;
    }
}
