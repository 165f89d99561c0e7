package unnamed;

/** Stand-in for androidx.lifecycle.HasDefaultViewModelProviderFactory; OwnerHolder holds the factory. */
public interface HasDefaultViewModelProviderFactory {
}
