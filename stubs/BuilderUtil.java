package unnamed;

/** Stand-in for the R8 outline of a Kotlin string template (StringBuilder appends). */
public final class BuilderUtil {
    private BuilderUtil() {}

    public static String concat(String first, String second, String third) {
        return first + second + third;
    }
}
