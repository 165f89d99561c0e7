package unnamed;

/** Stand-in for androidx.compose.ui.layout.ContentScale. */
public interface ContentScale {}
