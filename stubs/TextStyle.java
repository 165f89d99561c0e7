package unnamed;

/** Stand-in for androidx.compose.ui.text.TextStyle under its R8 name. */
public interface TextStyle {}
