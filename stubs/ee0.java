package unnamed;

/** Stand-in for androidx.compose.ui.unit.LayoutDirection under its R8 name. */
public interface ee0 {}
