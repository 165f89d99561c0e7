package unnamed;

/** Stand-in for kotlin.jvm.functions.Function0 under the name the files use. */
public interface ComposeBlock extends kotlin.jvm.functions.Function0 {}
