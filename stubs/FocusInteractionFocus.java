package unnamed;

/** Stand-in for foundation's FocusInteraction.Focus, as a type. */
public interface FocusInteractionFocus extends Interaction {
}
