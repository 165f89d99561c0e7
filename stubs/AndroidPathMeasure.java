package unnamed;

import android.graphics.PathMeasure;

/** Stand-in for androidx.compose.ui.graphics.AndroidPathMeasure: the platform path measure it wraps. */
public final class AndroidPathMeasure {
    public final PathMeasure measure;

    public AndroidPathMeasure(PathMeasure measure) {
        this.measure = measure;
    }

    public boolean getSegment(float startDistance, float stopDistance, WrappedPath destination) {
        // startWithMoveTo is fixed at true here, while Compose's getSegment lets the caller choose
        // it.
        return measure.getSegment(startDistance, stopDistance, destination.path, true);
    }
}
