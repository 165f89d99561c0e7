package unnamed;

import java.nio.ByteBuffer;
import java.util.List;

import kotlin.Pair;
import kotlin.collections.ArraysKt;

/**
 * Stand-in for an R8 facade that bundles kotlin-stdlib collection functions with the app's OSCAR
 * byte helpers; each method calls the real function.
 */
public final class ArrayUtil {
    private ArrayUtil() {}

    /** {@code listOf(*elements)}. */
    public static <T> List<T> listOf(T[] elements) {
        return ArraysKt.asList(elements);
    }

    public static void putTlv(ByteBuffer buffer, int type, byte[] data) {
        OscarClient.putTlv(buffer, type, data);
    }

    public static int readUShort(int offset, byte[] data) {
        return OscarClient.readUint16(offset, data);
    }

    public static int readUInt16(int offset, byte[] data) {
        return OscarClient.readUint16(offset, data);
    }

    public static List<Pair<Integer, byte[]>> parseTlvs(int offset, byte[] data) {
        return OscarTypesKt.parseTlvs(offset, data);
    }

    public static Pair<String, Integer> parseUserInfo(int offset, byte[] data) {
        return OscarTypesKt.parseUserInfo(offset, data);
    }

    public static java.util.ArrayList<String> parseUserList(byte[] data) {
        return OscarTypesKt.parseUserList(data);
    }
}
