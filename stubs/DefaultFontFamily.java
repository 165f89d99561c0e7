package unnamed;

/** Stand-in for androidx.compose.ui.text.font.DefaultFontFamily. */
public final class DefaultFontFamily extends FontFamily {
}
