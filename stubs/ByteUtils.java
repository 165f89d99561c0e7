package unnamed;

import kotlin.collections.ArraysKt;
import kotlin.jvm.functions.Function1;

/** Stand-in for the facade of kotlin-stdlib's byte-array functions (kotlin.collections.ArraysKt). */
public final class ByteUtils {
    private ByteUtils() {}

    /** {@code bytes.copyOfRange(from, to)}. */
    public static byte[] copyRange(int from, int to, byte[] bytes) {
        return ArraysKt.copyOfRange(bytes, from, to);
    }

    /** {@code first + second}. */
    public static byte[] concat(byte[] first, byte[] second) {
        return ArraysKt.plus(first, second);
    }

    /** {@code bytes.joinToString("", transform = transform)}. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static String encode(byte[] bytes, kotlin.jvm.functions.Function1 transform) {
        return ArraysKt.joinToString(bytes, "", "", "", -1, "...", transform);
    }

    /** {@code bytes.copyOfRange(from, to)}. */
    public static byte[] slice(int from, int to, byte[] bytes) {
        return ArraysKt.copyOfRange(bytes, from, to);
    }

    /** {@code bytes.fill(0)}. */
    public static void wipe(byte[] bytes) {
        ArraysKt.fill(bytes, (byte) 0, 0, bytes.length);
    }

    /** {@code bytes.joinToString("") { transform(it) }}. */
    public static String joinToString(byte[] bytes, Function1 transform) {
        return ArraysKt.joinToString(bytes, "", "", "", -1, "...", transform);
    }
}
