package unnamed;

/** Stand-in for kotlin.jvm.functions.Function2 under the name the files use. */
public interface SuspendFunction2 extends kotlin.jvm.functions.Function2 {}
