/*
 * Composable body that reads the label text style from the typography local and provides it,
 * together with the stored content colour, to a PaddedContent lambda that wraps the given content
 * and padding.
 */
package unnamed;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class SurfaceContent implements Function2 {

    public final Function3 content;

    public final PaddingValues padding;
    public final long contentColor;

    public SurfaceContent(long contentColor, PaddingValues padding, Function3 content) {
        this.contentColor = contentColor;
        this.padding = padding;
        this.content = content;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        Composer composer = (Composer) first;
        int flags = ((Number) second).intValue();
        // When the composer reports nothing to run, the group is skipped and the content is not
        // recomposed.
        if (composer.shouldExecute(flags & 1, (flags & 3) != 2)) {
            TypeStyle style = ((TypeScale) composer.consume(TypographyLocals.local)).labelStyle;
            PaddingValues padding = this.padding;
            Function3 content = this.content;
            // The fixed key keeps the wrapping lambda's identity stable across passes.
            ContentLambda body = ComposeHelpers.lambda(417635459, new PaddedContent(0, content, padding), composer);
            LayoutHelpers.provideColorAndStyle(this.contentColor, style, body, composer, 384);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
