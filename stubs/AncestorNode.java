package unnamed;

/** Stand-in for the ancestor node MessageHandler's kind 5 looks up by AncestorKey (no members are used). */
public final class AncestorNode {
}
