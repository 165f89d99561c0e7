package unnamed;

import kotlin.jvm.functions.Function1;

/** Stand-in for kotlin.jvm.functions.Function1 under another name; the caller names invoke accept. */
public interface ElementConsumer extends Function1 {
    default Object accept(Object value) {
        return invoke(value);
    }
}
