package unnamed;

import kotlin.jvm.functions.Function1;

/** Stand-in for kotlin.jvm.functions.Function1 (a lazy list's key function); the caller names invoke encode. */
public interface Encoder extends Function1 {
    default Object encode(Object value) {
        return invoke(value);
    }
}
