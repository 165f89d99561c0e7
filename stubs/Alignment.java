package unnamed;

/** Stand-in for androidx.compose.ui.Alignment: where content of a size goes in a space (packed sizes and offset). */
public interface Alignment {
    long align(long size, long space, LayoutDirection layoutDirection);
}
