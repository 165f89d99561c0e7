package unnamed;

/** Stand-in for the node LayoutIdNodeElement makes: s is its id. */
public final class jf extends ModifierNodeBase {
    public ne s;
}
