package unnamed;

/** Stand-in for androidx.lifecycle.ViewModelProvider.Factory. */
public interface ViewModelStoreHolder {
    Object create(Class<?> modelClass, CreationExtras extras);
}
