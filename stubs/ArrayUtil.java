package unnamed;

import java.nio.ByteBuffer;
import java.util.List;

import kotlin.Pair;
import kotlin.collections.ArraysKt;

/** Stand-in for the R8 facade of kotlin-stdlib's array and collection functions (kotlin.collections.ArraysKt). */
public final class ArrayUtil {
    private ArrayUtil() {}

    public static <T> List<T> toList(T[] items) {
        return ArraysKt.toList(items);
    }

    /** {@code listOf(*elements)}. */
    public static <T> List<T> listOf(T[] elements) {
        return ArraysKt.asList(elements);
    }

    // The app's OSCAR byte helpers, bundled here too: OscarClient and OscarTypes.kt hold them.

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
