package unnamed;

import android.widget.ImageView;

/** Stand-in for androidx.compose.ui.layout.ContentScale.Fit, as the ImageView's scale type. */
public final class FloatHolder {
    public static final ImageView.ScaleType contentScale = ImageView.ScaleType.FIT_CENTER;

    private FloatHolder() {}
}
