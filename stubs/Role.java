package unnamed;

/** Stand-in for androidx.compose.ui.semantics.Role: its int value. */
public final class Role {
    public int value;
}
