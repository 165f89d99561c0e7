package unnamed;

/** Stand-in for foundation's HoverInteraction.Exit, as a type. */
public interface HoverExit extends Interaction {
}
