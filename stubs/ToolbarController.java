package unnamed;

/** Stand-in for androidx.compose.ui.platform.TextToolbar, as a type. */
public interface ToolbarController {
}
