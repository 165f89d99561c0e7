package unnamed;

/** Stand-in for androidx.compose.ui.text.font.FontFamily.Resolver. */
public interface FontFamilyResolver {}
