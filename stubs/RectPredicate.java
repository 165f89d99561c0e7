package unnamed;

import kotlin.jvm.functions.Function2;

/** Stand-in for kotlin.jvm.functions.Function2 returning a Boolean; the caller names invoke test. */
public interface RectPredicate extends Function2 {
    default boolean test(Object first, Object second) {
        return (Boolean) invoke(first, second);
    }
}
