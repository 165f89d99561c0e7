package unnamed;

import kotlin.jvm.functions.Function2;

/** Stand-in for kotlin.jvm.functions.Function2, the (peer, text) message sender RcEnc2Session is handed. */
public interface VariantFunction extends Function2<Object, Object, Object> {
}
