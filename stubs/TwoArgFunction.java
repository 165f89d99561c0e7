package unnamed;

/** Stand-in for kotlin.jvm.functions.Function2 under the name the files use. */
public interface TwoArgFunction extends kotlin.jvm.functions.Function2 {}
