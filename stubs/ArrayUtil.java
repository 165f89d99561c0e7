package unnamed;

import java.nio.ByteBuffer;
import java.util.List;

import kotlin.Pair;
import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.math.MathKt;

/** Stand-in for static functions; these members are kotlin-stdlib's (CollectionsKt, ArraysKt, MathKt). */
public final class ArrayUtil {
    private ArrayUtil() {}

    public static int collectionSizeOrDefault(Iterable elements, int defaultSize) {
        return CollectionsKt.collectionSizeOrDefault(elements, defaultSize);
    }

    public static int sizeOrDefault(Iterable elements, int defaultSize) {
        return CollectionsKt.collectionSizeOrDefault(elements, defaultSize);
    }

    public static void indexOverflow() {
        CollectionsKt.throwIndexOverflow();
    }

    public static int round(float value) {
        return MathKt.roundToInt(value);
    }

    public static int roundToInt(float value) {
        return MathKt.roundToInt(value);
    }

    public static List listOf(Object[] elements) {
        return CollectionsKt.listOf(elements);
    }

    public static List toList(Object[] elements) {
        return ArraysKt.toList(elements);
    }

    public static List singletonList(Object element) {
        return CollectionsKt.listOf(element);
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

    public static boolean sameValue(long radius, long other) {
        return radius == other;
    }

    public static String radiusToString(long radius) {
        float x = Float.intBitsToFloat((int) (radius >> 32));
        float y = Float.intBitsToFloat((int) radius);
        if (x == y) {
            return "CornerRadius.circular(" + Geometry.floatToString(x) + ")";
        }
        return "CornerRadius.elliptical(" + Geometry.floatToString(x) + ", " + Geometry.floatToString(y) + ")";
    }

    public static Paint create() {
        return new Paint();
    }

    public static Object diagnostics;

    /**
     * The body is empty, so nothing is written, while androidx ProfileInstaller.writeProfile,
     * which takes these same arguments, installs the app's baseline profile and reports the
     * outcome through the diagnostics callback.
     */
    public static void writeProfile(android.content.Context context, java.util.concurrent.Executor executor, Object diagnostics, boolean force) {
    }

    public static AnimationVector1D copy(AnimationVector1D vector) {
        AnimationVector1D copy = new AnimationVector1D();
        copy.value = vector.value;
        return copy;
    }

    public static int compositeKeyHash(Composer composer) {
        return Long.hashCode(composer.compoundKeyHash);
    }

    public static final KeyBinding.Mapping shortcuts = new KeyBinding.Mapping();

    /** {@code holder.currentValueOf(key)}, a CompositionLocal read. */
    public static Object get(ContextHolder holder, Key key) {
        return holder.currentValueOf(key);
    }
}
