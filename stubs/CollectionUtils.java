package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Set;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

/** Stand-in for the facade of kotlin-stdlib's collection functions (kotlin.collections.CollectionsKt). */
public final class CollectionUtils {
    private CollectionUtils() {}

    /** {@code collection + element}. */
    public static ArrayList plus(Collection collection, Object element) {
        return (ArrayList) CollectionsKt.plus(collection, element);
    }

    /** {@code list + line}. */
    public static ArrayList append(Collection collection, Object element) {
        return (ArrayList) CollectionsKt.plus(collection, element);
    }

    public static List sorted(Iterable elements) {
        return CollectionsKt.sorted(elements);
    }

    public static List distinct(Iterable elements) {
        return CollectionsKt.distinct(elements);
    }

    public static Set toSet(Iterable elements) {
        return CollectionsKt.toSet(elements);
    }

    public static Set toMutableSet(Iterable elements) {
        return CollectionsKt.toMutableSet(elements);
    }

    public static byte[] toByteArray(Collection elements) {
        return CollectionsKt.toByteArray(elements);
    }

    /** {@code elements.toCollection(destination)}. */
    public static Collection addAll(Iterable elements, Collection destination) {
        return CollectionsKt.toCollection(elements, destination);
    }

    /** {@code joinToString$default} without limit and truncated. */
    public static String joinToString(Iterable elements, CharSequence separator, CharSequence prefix, CharSequence postfix, Function1 transform, int mask) {
        // The mask's limit and truncated bits are never read, so every call joins all elements;
        // bit 32 gives a null transform, which is Kotlin's default.
        return CollectionsKt.joinToString(elements, (mask & 1) != 0 ? ", " : separator, (mask & 2) != 0 ? "" : prefix,
                (mask & 4) != 0 ? "" : postfix, -1, "...", (mask & 32) != 0 ? null : transform);
    }

    public static String join(Iterable elements, CharSequence separator, CharSequence prefix, CharSequence postfix, Function1 transform, int mask) {
        return joinToString(elements, separator, prefix, postfix, transform, mask);
    }

    /** {@code elements.joinTo(buffer, "\n")}, as in replaceIndent. */
    public static Appendable joinTo(Iterable elements, Appendable buffer, CharSequence prefix, int mask) {
        // The separator is always a line break and the postfix always empty; only the prefix comes
        // from the caller, and mask bit 4 empties it.
        return CollectionsKt.joinTo(elements, buffer, "\n", (mask & 4) != 0 ? "" : prefix, "", -1, "...", null);
    }

    /** {@code collection + elements}. */
    public static ArrayList plus(Collection collection, Iterable elements) {
        ArrayList result = new ArrayList(collection);
        for (Object element : elements) {
            result.add(element);
        }
        return result;
    }
}
