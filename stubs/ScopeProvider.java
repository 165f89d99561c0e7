package unnamed;

/** Stand-in for androidx.compose.ui.layout.LayoutCoordinates (a type only). */
public interface ScopeProvider {
}
