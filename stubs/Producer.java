package unnamed;

/** Stand-in for kotlin.jvm.functions.Function0. */
public interface Producer extends kotlin.jvm.functions.Function0 {
    /** The same function, as ActionTask calls it. */
    default Object run() {
        return invoke();
    }
}
