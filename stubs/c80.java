// Stand-in for foundation's HoverInteraction.Exit, as a type.
package unnamed;

public interface c80 extends qb0 {
}
