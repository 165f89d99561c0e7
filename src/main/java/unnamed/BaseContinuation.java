package unnamed;

/**
 * Base class for suspending lambdas that report their arity.
 */
public abstract class BaseContinuation extends vq implements i50 {
    public final int arity;

    public BaseContinuation(final int arity, final uq completion) {
        super(completion);
        this.arity = arity;
    }

    /**
     * Returns the arity fixed at construction.
     */
    @Override
    public final int c() {
        return this.arity;
    }

    @Override
    public final String toString() {
        // When e is null the text comes from e41.a; otherwise the superclass text is used.
        if (this.e == null) {
            d41.a.getClass();
            return e41.a(this);
        }
        return super.toString();
    }
}
