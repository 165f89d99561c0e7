package unnamed;

/** Stand-in for kotlin.jvm.functions.Function2 under the name the files use. */
public interface ComposeAction2 extends kotlin.jvm.functions.Function2 {}
