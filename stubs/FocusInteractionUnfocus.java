package unnamed;

/** Stand-in for foundation's FocusInteraction.Unfocus, as a type. */
public interface FocusInteractionUnfocus extends Interaction {
}
