// Stand-in for androidx.compose.ui.platform.TextToolbar, as a type.
package unnamed;

public interface ToolbarController {
}
