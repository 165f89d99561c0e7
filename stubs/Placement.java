package unnamed;

/** Stand-in for androidx.compose.ui.semantics.Role: its int value. */
public final class Placement {
    public int value;
}
