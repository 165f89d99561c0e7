package unnamed;

import kotlin.text.CharsKt;

/** Stand-in for kotlin.text.CharsKt.checkRadix under another name. */
public final class Radix {
    private Radix() {}

    public static int checkRadix(int radix) {
        return CharsKt.checkRadix(radix);
    }
}
