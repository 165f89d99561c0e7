package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.FunctionBase;
import kotlin.jvm.internal.Reflection;

/**
 * Base class for suspending lambdas that report their arity.
 */
public abstract class BaseContinuation extends ContinuationBase implements FunctionBase {
    public final int arity;

    public BaseContinuation(final int arity, final Continuation completion) {
        super(completion);
        this.arity = arity;
    }

    /**
     * Returns the arity fixed at construction.
     */
    @Override
    public final int getArity() {
        return this.arity;
    }

    @Override
    public final String toString() {
        // Without a completion the text comes from Reflection; otherwise the superclass text is used.
        if (getCompletion() == null) {
            return Reflection.renderLambdaToString(this);
        }
        return super.toString();
    }

    /**
     * Subclasses override create with the completion first; the coroutine machinery calls
     * create(value, completion).
     */
    public Continuation create(Continuation completion, Object value) {
        throw new UnsupportedOperationException("create(Any?;Continuation) has not been overridden");
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return create(completion, value);
    }
}
