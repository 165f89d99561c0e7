package unnamed;

/** Stand-in for androidx.compose.ui.text.font.PlatformFontLoader (no members are used). */
public interface PlatformFontLoader {
}
