package unnamed;

/** Stand-in for androidx.compose.ui.text.AnnotatedString under its R8 name: f = text. */
public final class jb {
    public String f;
}
