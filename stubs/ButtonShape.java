package unnamed;

/** Stand-in for androidx.compose.ui.graphics.Shape, as SwitchButtonRestart uses it. */
public interface ButtonShape {
}
