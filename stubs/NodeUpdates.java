package unnamed;

/** Stand-in for the Compose invalidate helper NodeElement calls; there is no drawing to invalidate here. */
public final class NodeUpdates {
    private NodeUpdates() {}

    public static void invalidate(UiNode node) {
    }
}
