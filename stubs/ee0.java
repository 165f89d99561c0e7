package unnamed;

/** Stand-in for androidx.compose.ui.unit.LayoutDirection. */
public interface ee0 {}
