package unnamed;

/** Stand-in for androidx.compose.ui.text.font.FontFamily. */
public abstract class FontFamily {
}
