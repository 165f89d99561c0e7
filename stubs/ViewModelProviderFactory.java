/*
 * Makes a model for a class.
 */
package unnamed;

/** Stand-in for androidx.lifecycle.ViewModelProvider.Factory. */
public interface ViewModelProviderFactory {
    Object create(Class<?> modelClass, CreationExtras extras);
}
