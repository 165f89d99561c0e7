package unnamed;

/** Stand-in for kotlin.Function under the name the files use. */
public interface Invoker extends kotlin.Function {}
