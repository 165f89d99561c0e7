package unnamed;

/** Stand-in for androidx.compose.runtime.saveable.SaverScope (a marker). */
public interface SaverScope {}
