package unnamed;

/** Stand-in for androidx.compose.foundation.interaction.MutableInteractionSource (no members are used here). */
public interface Worker {
}
