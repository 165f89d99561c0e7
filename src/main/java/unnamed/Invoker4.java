package unnamed;

/**
 * Four-argument form of Invoker. Arguments and result are untyped Objects.
 */
public interface Invoker4 extends Invoker {
    Object invoke(Object arg0, Object arg1, Object arg2, Object arg3);
}
