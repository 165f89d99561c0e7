package unnamed;

/** Stand-in for androidx.compose.ui.layout.Placeable: its measured size. */
public class Placeable {
    public int width;
    public int height;
}
