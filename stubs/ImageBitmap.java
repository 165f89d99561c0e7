package unnamed;

/** Stand-in for androidx.compose.ui.graphics.ImageBitmap (a type only). */
public interface ImageBitmap {
}
