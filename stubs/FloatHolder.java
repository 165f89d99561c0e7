package unnamed;

import android.widget.ImageView;

/** Stand-in for androidx.compose.ui.layout.ContentScale.Fit, as the ImageView's scale type, and (R8 class merge) for ParcelableSnapshotMutableFloatState as ParcelCreator makes it. */
public final class FloatHolder {
    public static final ImageView.ScaleType contentScale = ImageView.ScaleType.FIT_CENTER;

    private FloatHolder() {}

    public FloatHolder(float value) {
    }
}
