package unnamed;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

/**
 * Stand-in for androidx.compose.material3's Icon(imageVector, ...): an ImageView with the
 * description, showing a placeholder for the vector (not drawn): a solid rounded shape in the
 * icon's tint (the content colour when unspecified) with the description as its word.
 */
public final class IconPainter {
    private IconPainter() {}

    public static void icon(ImageVector imageVector, String contentDescription, Modifier modifier, long tint,
            Composer composer, int changed, int defaults) {
        ImageView view = composer.startWidget(-1008, ImageView::new);
        view.setContentDescription(contentDescription);
        // An unspecified tint (0) falls back to the content colour here, unlike Material3's Icon,
        // which then applies no tint and keeps the vector's own colours.
        long color = tint != 0L ? tint : ((ColorValue) composer.consume(ContentColorLocals.contentColor)).value;
        view.setImageDrawable(new Placeholder((int) color, contentDescription != null ? contentDescription : "",
                view.getResources().getDisplayMetrics().density));
        Modifier.apply(modifier, view, false);
        composer.endGroup(false);
    }

    /** The shape and its word, in black or white, whichever reads on the shape. */
    private static final class Placeholder extends Drawable {
        private final Paint shape = new Paint(Paint.ANTI_ALIAS_FLAG);
        private final Paint word = new Paint(Paint.ANTI_ALIAS_FLAG);
        private final String text;
        private final float padding;

        Placeholder(int color, String text, float density) {
            this.text = text;
            padding = 8 * density;
            shape.setColor(color);
            int r = (color >> 16) & 0xFF, g = (color >> 8) & 0xFF, b = color & 0xFF;
            word.setColor(r * 299 + g * 587 + b * 114 > 128_000 ? 0xFF000000 : 0xFFFFFFFF);
            word.setTextSize(14 * density);
        }

        @Override
        public int getIntrinsicWidth() {
            return Math.round(word.measureText(text) + 2 * padding);
        }

        @Override
        public int getIntrinsicHeight() {
            return Math.round(word.getFontSpacing() + 2 * padding);
        }

        @Override
        public void draw(Canvas canvas) {
            RectF bounds = new RectF(getBounds());
            canvas.drawRoundRect(bounds, padding, padding, shape);
            Paint.FontMetrics metrics = word.getFontMetrics();
            canvas.drawText(text, bounds.left + padding, bounds.centerY() - (metrics.ascent + metrics.descent) / 2, word);
        }

        @Override
        public void setAlpha(int alpha) {
        }

        @Override
        public void setColorFilter(ColorFilter colorFilter) {
        }

        @Override
        public int getOpacity() {
            return PixelFormat.TRANSLUCENT;
        }
    }
}
