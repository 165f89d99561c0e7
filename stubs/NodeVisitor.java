package unnamed;

import kotlin.jvm.functions.Function1;

/** Stand-in for kotlin.jvm.functions.Function1 under another name; the caller names invoke visit. */
public interface NodeVisitor extends Function1 {
    default Object visit(Object value) {
        return invoke(value);
    }
}
