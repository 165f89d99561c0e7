package unnamed;

import kotlin.collections.ArraysKt;
import kotlin.jvm.functions.Function1;

/** Stand-in for a facade of kotlin-stdlib's array functions (kotlin.collections.ArraysKt). */
public final class ArrayOps {
    private ArrayOps() {}

    /** {@code bytes.joinToString("") { transform(it) }}. */
    public static String joinWith(byte[] bytes, Function1 transform) {
        return ArraysKt.joinToString(bytes, "", "", "", -1, "...", transform);
    }
}
