package unnamed;

import android.widget.ImageView;

/** Stand-in for the Compose member of the R8 facade CommandParser: Image(painter, ...) (ImageCalls.image). */
public final class CommandParser {
    private CommandParser() {}

    public static void Icon(Painter painter, String contentDescription, Modifier modifier, Object alignment,
            ImageView.ScaleType contentScale, float alpha, Composer composer, int changed, int defaults) {
        ImageCalls.image(painter, contentDescription, modifier, alignment, contentScale, alpha, composer, changed, defaults);
    }
}
