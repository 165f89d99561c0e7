package unnamed;

/** Stand-in for androidx.compose.ui.platform.SoftwareKeyboardController (a type only). */
public interface SoftwareKeyboardController {
}
