package unnamed;

/** Stand-in for foundation's HoverInteraction.Enter, as a type. */
public interface HoverEnter extends Interaction {
}
