/*
 * Bundles a ScopedState built from the given scope with seven IndexedLambda instances. They are
 * created with indices 20 through 26 and each is kept in its own field.
 */
package unnamed;

public final class TransitionState {
    public final ScopedState state;
    public final IndexedLambda enterSpec;
    public final IndexedLambda exitSpec;
    public final IndexedLambda sizeSpec;
    public final IndexedLambda offsetSpec;
    public final IndexedLambda alphaSpec;
    public final IndexedLambda colorSpec;
    public final IndexedLambda rotationSpec;

    public TransitionState(v4 scope) {
        this.state = new ScopedState(scope);
        this.enterSpec = new IndexedLambda(20);
        this.exitSpec = new IndexedLambda(21);
        this.sizeSpec = new IndexedLambda(22);
        this.offsetSpec = new IndexedLambda(23);
        this.alphaSpec = new IndexedLambda(24);
        this.colorSpec = new IndexedLambda(25);
        this.rotationSpec = new IndexedLambda(26);
    }
}
