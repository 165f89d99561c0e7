package unnamed;

/** Stand-in for the values trie-node iterator of Compose runtime's bundled persistent hash map (only its constructor is used). */
public final class SlotHolder extends Slot {
    public SlotHolder(int kind) {}
}
