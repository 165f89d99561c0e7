package unnamed;

/** Stand-in for foundation's HoverInteraction.Exit. */
public final class HoverExitInteraction {
    public final HoverEnterInteraction enter;

    public HoverExitInteraction(HoverEnterInteraction enter) {
        this.enter = enter;
    }
}
