package unnamed;

import java.util.List;

/** Stand-in for the inline-content children of BasicText: the stand-in's text shows no inline content. */
public final class InlineChildren {
    private InlineChildren() {}

    public static void render(AnnotatedString text, List items, Composer composer, int changed) {
    }
}
