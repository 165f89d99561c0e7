package unnamed;

/** Stand-in for androidx.lifecycle.ViewModel, as BaseFactory and LayoutFactory use it. */
public abstract class Layout {
}
