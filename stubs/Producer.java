package unnamed;

/** Stand-in for kotlin.jvm.functions.Function0 under the name the files use. */
public interface Producer extends kotlin.jvm.functions.Function0 {
    /** The same function under the name ActionTask calls it. */
    default Object run() {
        return invoke();
    }
}
