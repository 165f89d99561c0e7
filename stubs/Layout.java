package unnamed;

/** Stand-in for androidx.lifecycle.ViewModel under the name BaseFactory and LayoutFactory use. */
public abstract class Layout {
}
