package unnamed;

import android.widget.ImageView;

/** Stand-in for androidx.compose.material3's Icon(imageVector, ...): an ImageView with the description; the vector is not drawn. */
public final class IconPainter {
    private IconPainter() {}

    public static void icon(ImageVector imageVector, String contentDescription, Modifier modifier, long tint,
            Composer composer, int changed, int defaults) {
        ImageView view = composer.startWidget(-1008, ImageView::new);
        view.setContentDescription(contentDescription);
        Modifier.apply(modifier, view, false);
        composer.endGroup(false);
    }
}
