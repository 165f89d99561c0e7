package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/** Stand-in for the lambda class PaddedContent; kind 0 is Button's padded row: it runs the row content it is handed. */
public final class PaddedContent implements Function2 {
    public final int kind;
    public final Function3 content;
    public final PaddingValues padding;

    public PaddedContent(int kind, Function3 content, PaddingValues padding) {
        this.kind = kind;
        this.content = content;
        this.padding = padding;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        // Ignores padding and passes a null row scope, unlike Button's Row.
        content.invoke(null, composer, 0);
        return Unit.INSTANCE;
    }
}
