package unnamed;

/** Stand-in for androidx.compose.ui.geometry's RoundRect factory and its one-decimal text of a float (toStringAsFixed(1)). */
public final class Geometry {
    private Geometry() {}

    public static RoundRectShape roundRect(float left, float top, float right, float bottom, long radius) {
        return new RoundRectShape(left, top, right, bottom, radius, radius, radius, radius);
    }

    public static String floatToString(float value) {
        return String.valueOf(Math.round(value * 10.0f) / 10.0f);
    }
}
