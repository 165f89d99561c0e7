package unnamed;

/** Stand-in for androidx.compose.ui.text.input.PasswordVisualTransformation, as a type. */
public interface PasswordVisualTransformation {
}
