package unnamed;

/** Stand-in for the Compose member of the R8 facade UiResources: Color(argb) (StatusFlow.color). */
public final class UiResources {
    private UiResources() {}

    public static long color(long argb) {
        return StatusFlow.color(argb);
    }
}
