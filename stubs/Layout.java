// Stand-in for androidx.lifecycle.ViewModel, the base of BaseFactory and so of ChatViewModel; the
// app's view model uses none of its members.
package unnamed;

public abstract class Layout {
}
