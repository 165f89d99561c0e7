package unnamed;

/** Stand-in for foundation's HoverInteraction.Enter, as a type. */
public interface b80 extends qb0 {
}
