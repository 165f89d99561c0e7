package unnamed;

/** Stand-in for the node LayoutIdNodeElement makes: its id. */
public final class jf extends ModifierNodeBase {
    public ne id;
}
