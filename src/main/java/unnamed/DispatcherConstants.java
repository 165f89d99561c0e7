/*
 * Holds the kotlinx IO, Main and Default dispatchers in static fields. They are fetched once at
 * class initialization, so later reads return those same instances.
 */
package unnamed;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

public abstract class DispatcherConstants {
    public static final CoroutineDispatcher IoDispatcher = Dispatchers.getIO();
    public static final CoroutineDispatcher MainDispatcher = Dispatchers.getMain();
    public static final CoroutineDispatcher DefaultDispatcher = Dispatchers.getDefault();
}
