package unnamed;

import kotlin.jvm.functions.Function1;

/** Stand-in for the library class SerializerHolder makes once from a one-argument lambda. */
public final class Serializer {
    public Serializer(Function1 encoder) {
    }
}
