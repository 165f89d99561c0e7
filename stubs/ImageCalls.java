package unnamed;

import android.widget.ImageView;

/** Stand-in for androidx.compose.foundation.ImageKt.Image(painter, ...): an ImageView of the painter's drawable. */
public final class ImageCalls {
    private ImageCalls() {}

    public static void image(Painter painter, String contentDescription, Modifier modifier, Object alignment,
            ImageView.ScaleType contentScale, float alpha, Composer composer, int changed, int defaults) {
        ImageView view = composer.startWidget(-1007, ImageView::new);
        // Alpha and alignment are ignored here, while Compose's Image applies both.
        view.setImageResource(painter.resId);
        view.setContentDescription(contentDescription);
        view.setScaleType(contentScale != null ? contentScale : ImageView.ScaleType.FIT_CENTER);
        Modifier.apply(modifier, view, false);
        composer.endGroup(false);
    }
}
