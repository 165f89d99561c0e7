package unnamed;

import android.widget.ImageView;

/** Stand-in for CommandParser: Image(painter, ...) (ImageCalls.image), the composable DispatchAction restarts, FontScaleConverterTable.lookupAndInterpolate (interpolate), and invalidateDraw of a node (nothing is drawn here; Stage). */
public final class CommandParser {
    private CommandParser() {}

    public static void Icon(Painter painter, String contentDescription, Modifier modifier, Object alignment,
            ImageView.ScaleType contentScale, float alpha, Composer composer, int changed, int defaults) {
        ImageCalls.image(painter, contentDescription, modifier, alignment, contentScale, alpha, composer, changed, defaults);
    }

    /**
     * Empty body: it composes nothing and registers no restart.
     */
    public static void parse(ScopeOwner scope, ActionHandler handler, Composer composer, int changed) {}

    public static float interpolate(float value, float[] from, float[] to) {
        float magnitude = Math.abs(value);
        int index = java.util.Arrays.binarySearch(from, magnitude);
        float result;
        if (index >= 0) {
            result = to[index];
        } else {
            int lower = -(index + 1) - 1;
            if (lower >= from.length - 1) {
                float last = from[from.length - 1];
                result = last == 0.0f ? 0.0f : magnitude * to[to.length - 1] / last;
            } else {
                float x0 = lower < 0 ? 0.0f : from[lower];
                float y0 = lower < 0 ? 0.0f : to[lower];
                result = y0 + (to[lower + 1] - y0) * (magnitude - x0) / (from[lower + 1] - x0);
            }
        }
        return Math.signum(value) * result;
    }

    public static long parse(long offset) {
        int x = Math.round(Float.intBitsToFloat((int) (offset >> 32)));
        int y = Math.round(Float.intBitsToFloat((int) offset));
        return ((long) x << 32) | (y & 0xFFFFFFFFL);
    }

    public static WrappedPath toPath(java.util.List nodes, WrappedPath target) {
        // Only clears the target; the nodes are never added, unlike Compose's toPath, which draws
        // them into it.
        target.path.rewind();
        return target;
    }

    public static float distance(long distanceAndFlags) {
        return Float.intBitsToFloat((int) (distanceAndFlags >>> 32));
    }

    public static boolean isHitValid(long distanceAndFlags) {
        return (distanceAndFlags & 1) != 0;
    }

    public static boolean isHitRejected(long distanceAndFlags) {
        return (distanceAndFlags & 2) != 0;
    }

    /**
     * Nothing is redrawn here, whereas Compose's invalidateDraw schedules the node's draw again.
     */
    public static void invalidate(IndicationNode node) {
    }

    /** The text of a node for the debug description. */
    public static String format(NodeWrapper node) {
        return String.valueOf(node);
    }

    /** The packed size of what a coordinate transform gives (ActionTask 14): a Long, else 0. */
    public static long toPackedSize(Object size) {
        return size instanceof Long ? (Long) size : 0L;
    }
}
