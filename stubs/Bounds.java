package unnamed;

/** Stand-in for androidx.compose.ui.layout.Placeable: its measured size. */
public class Bounds {
    public int width;
    public int height;
}
