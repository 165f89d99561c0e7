package unnamed;

import kotlin.jvm.internal.FunctionReferenceImpl;

/** Stand-in for kotlin.jvm.internal.FunctionReferenceImpl with its constructor's arguments in the order MessageHandler passes them. */
public abstract class HandlerBase extends FunctionReferenceImpl {
    public HandlerBase(int arity, int flags, Class owner, Object receiver, String name, String signature) {
        super(arity, receiver, owner, name, signature, flags);
    }
}
