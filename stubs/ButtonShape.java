package unnamed;

/** Stand-in for androidx.compose.ui.graphics.Shape under the name SwitchButtonRestart gives it. */
public interface ButtonShape {
}
