package unnamed;

/** Stand-in for androidx.compose.ui.graphics.Path (a type only). */
public interface Path {
}
