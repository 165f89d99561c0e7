// Stand-in for foundation's FocusInteraction.Focus, as a type.
package unnamed;

public interface p20 extends qb0 {
}
