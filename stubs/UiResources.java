package unnamed;

/** Stand-in for the Compose member of UiResources: Color(argb) (StatusFlow.color). */
public final class UiResources {
    private UiResources() {}

    public static long color(long argb) {
        return StatusFlow.color(argb);
    }

    public static long compositeOver(long color, long background) {
        float fa = ((color >> 24) & 0xFF) / 255.0f;
        float ba = ((background >> 24) & 0xFF) / 255.0f;
        float a = fa + ba * (1.0f - fa);
        long argb = (long) Math.round(a * 255.0f) << 24;
        for (int shift = 0; shift <= 16; shift += 8) {
            float fc = ((color >> shift) & 0xFF) / 255.0f;
            float bc = ((background >> shift) & 0xFF) / 255.0f;
            float c = a == 0.0f ? 0.0f : (fc * fa + bc * ba * (1.0f - fa)) / a;
            argb |= (long) Math.round(c * 255.0f) << shift;
        }
        return argb;
    }

    /** The app's button labels this class holds: Edit Contact's Cancel and Save. */
    public static final SwitchFunction3 textButtonLabel = new SwitchFunction3(25);
    public static final SwitchFunction3 buttonLabel = new SwitchFunction3(26);
}
