package unnamed;

/** Stand-in for androidx.compose.ui.text.font.FontFamily.Resolver (no members are used). */
public interface FontResolver {
}
