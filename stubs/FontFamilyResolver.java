package unnamed;

/** Stand-in for androidx.compose.ui.text.font.FontFamily.Resolver under its R8 name. */
public interface FontFamilyResolver {}
