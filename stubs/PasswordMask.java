// Stand-in for androidx.compose.ui.text.input.PasswordVisualTransformation, as a type.
package unnamed;

public interface PasswordMask {
}
