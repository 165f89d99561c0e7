package unnamed;

/** Stand-in for androidx.compose.ui.text.TtsAnnotation, the supertype of VerbatimAnnotation. */
public interface TtsAnnotation {}
