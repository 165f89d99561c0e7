package unnamed;

/** Stand-in for Compose's Color.equals-impl: two packed colours are equal when their values are. */
public final class ColorUtils {
    public static boolean colorsEqual(long first, long second) {
        return first == second;
    }
}
