package unnamed;

import java.io.Closeable;
import java.io.InputStream;
import java.io.OutputStream;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.io.ByteStreamsKt;
import kotlin.io.CloseableKt;
import kotlin.text.CharsKt;
import kotlinx.coroutines.CompletedExceptionally;
import kotlinx.coroutines.internal.DispatchedContinuationKt;

/** Stand-in for static functions; these members are kotlin-stdlib's (CharsKt, CloseableKt, ByteStreamsKt) and kotlinx.coroutines'. */
public abstract class NumberFormatUtils {
    public static int checkRadix(int radix) {
        return CharsKt.checkRadix(radix);
    }

    public static boolean isWhitespace(char c) {
        return CharsKt.isWhitespace(c);
    }

    public static void closeFinally(Closeable closeable, Throwable cause) {
        CloseableKt.closeFinally(closeable, cause);
    }

    /** {@code input.copyTo(output)} with the default buffer size. */
    public static long copy(InputStream input, OutputStream output) {
        return ByteStreamsKt.copyTo(input, output, 8192);
    }

    public static void resumeCancellableWith(Continuation continuation, Object result) {
        DispatchedContinuationKt.resumeCancellableWith(continuation, result);
    }

    /** A coroutine's completion state as a Result: a CompletedExceptionally becomes a failure. */
    public static Object toResultState(Object state) {
        return state instanceof CompletedExceptionally ? ResultKt.createFailure(((CompletedExceptionally) state).cause) : state;
    }

    public static void drawColumn(RecomposeScope scope, RecomposeHandler handler, Composer composer, int changed) {
    }

    public static final TwoWayConverter floatConverter = new TwoWayConverter(value -> {
        AnimationVector1D vector = new AnimationVector1D();
        vector.value = (Float) value;
        return vector;
    }, vector -> ((AnimationVector1D) vector).value);

    /** {@code currentValueOf(local)} of a node; the stand-in's nodes provide no locals. */
    public static Object currentValueOf(Object node, SharedLocal local) {
        return null;
    }

    /** animation-core's {@code spring(dampingRatio, stiffness, visibilityThreshold)} with default-argument mask. */
    public static Object createSpec(float dampingRatio, float stiffness, Object visibilityThreshold, int mask) {
        // Ignores visibilityThreshold and always passes 0.01f, while spring's default threshold is
        // null.
        return AnimationSpecs.spring((mask & 1) != 0 ? 1.0f : dampingRatio, (mask & 2) != 0 ? 1500.0f : stiffness, 0.01f, 0);
    }
}
