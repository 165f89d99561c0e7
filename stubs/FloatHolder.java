package unnamed;

import android.widget.ImageView;

/** Stand-in for androidx.compose.ui.layout.ContentScale.Fit, as the ImageView's scale type, and also for ParcelableSnapshotMutableFloatState as ParcelCreator makes it and kotlin.jvm.internal.Ref.FloatRef (its element is called value here; ScrollAnimationTask). */
public final class FloatHolder {
    public static final ImageView.ScaleType contentScale = ImageView.ScaleType.FIT_CENTER;

    public float value;

    public FloatHolder() {}

    public FloatHolder(float value) {
        this.value = value;
    }
}
