package unnamed;

/** Stand-in for androidx.compose.ui.layout.AlignmentLine (a type only). */
public interface AlignmentLine {
}
