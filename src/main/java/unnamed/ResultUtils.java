/*
 * Extracts the exception from a Kotlin Result value, returning null for any value that is not a
 * Failure.
 */
package unnamed;

import java.io.Serializable;
import kotlin.Result.Failure;

public abstract class ResultUtils implements Serializable {
    public static final Throwable getThrowable(Object obj) {
        if (obj instanceof Failure) {
            return ((Failure) obj).exception;
        }
        return null;
    }
}
