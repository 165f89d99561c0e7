package unnamed;

import kotlin.Function;

/**
 * Four-argument form of Function. Arguments and result are untyped Objects.
 */
public interface Invoker4 extends Function {
    Object invoke(Object arg0, Object arg1, Object arg2, Object arg3);
}
