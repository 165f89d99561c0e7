package unnamed;

/** Stand-in for androidx.compose.runtime.Anchor, a slot-table position (no members are used). */
public final class SlotAnchor {
}
