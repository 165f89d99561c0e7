package unnamed;

/** Stand-in for androidx.compose.ui.focus.FocusManager (a type only). */
public interface FocusManager {
}
