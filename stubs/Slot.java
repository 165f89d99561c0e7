package unnamed;

/** Stand-in for the trie-node iterator of Compose runtime's bundled persistent hash map (no members used). */
public abstract class Slot {}
