package unnamed;

/** Stand-in for foundation's HoverInteraction.Enter. */
public final class HoverEnterInteraction {
}
