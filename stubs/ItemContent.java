package unnamed;

/** Stand-in for a lazy layout item's content lambda, (scope, index, composer, changed). */
public interface ItemContent extends kotlin.jvm.functions.Function4 {
}
