package unnamed;

/** Stand-in for foundation's HoverInteraction.Exit, as a type. */
public interface c80 extends qb0 {
}
