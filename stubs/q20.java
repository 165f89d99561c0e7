// Stand-in for foundation's FocusInteraction.Unfocus, as a type.
package unnamed;

public interface q20 extends qb0 {
}
