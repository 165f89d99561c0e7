/*
 * Declares an action that takes one argument plus a Continuation, so it can suspend.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public interface ActionInvoker {
    Object invoke(Object obj, Continuation continuation);
}
