package unnamed;

/** Stand-in for androidx.compose.ui.text.AnnotatedString: f = text. */
public final class jb {
    public String f;
}
