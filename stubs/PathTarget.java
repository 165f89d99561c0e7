package unnamed;

import android.graphics.Path;

/** Stand-in for androidx.compose.ui.graphics.AndroidPath: the platform path. */
public final class PathTarget {
    public final Path path = new Path();
}
