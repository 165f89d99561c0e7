package unnamed;

/** Stand-in for androidx.compose.ui.unit.Density under its R8 name. */
public interface vu {}
