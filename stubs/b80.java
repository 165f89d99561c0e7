// Stand-in for foundation's HoverInteraction.Enter, as a type.
package unnamed;

public interface b80 extends qb0 {
}
