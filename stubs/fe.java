package unnamed;

import java.util.List;

/** Stand-in for foundation's background text-measurement task (a warm-up the stand-in leaves out). */
public final class fe implements Runnable {
    public fe(TextStyle style, LayoutDirection direction, List placeholders, AnnotatedString text, Density density, FontFamilyResolver resolver, boolean flag) {}

    @Override
    public void run() {}
}
