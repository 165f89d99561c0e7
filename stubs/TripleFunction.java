package unnamed;

/** Stand-in for kotlin.jvm.functions.Function3 under the name the files use. */
public interface TripleFunction extends kotlin.jvm.functions.Function3 {}
