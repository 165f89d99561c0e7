package unnamed;

/** Stand-in for androidx.compose.ui.text.input.OffsetMapping (no members are used). */
public interface PositionMapping {
}
