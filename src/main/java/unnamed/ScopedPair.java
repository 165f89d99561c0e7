/*
 * Holds a scope owner with a content scale, plus a mutable controller that starts null.
 */
package unnamed;

public final class ScopedPair {
    public final ContentScale scale;
    public final ScopeOwner owner;

    public ScopedPair(ScopeOwner scopeOwner, ContentScale contentScale) {
        this.owner = scopeOwner;
        this.scale = contentScale;
    }

    public AnimationController controller;
}
