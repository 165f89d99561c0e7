package unnamed;

/** Stand-in for androidx.compose.ui.text.AnnotatedString as the library files hand it on. */
public interface ChatContext {}
