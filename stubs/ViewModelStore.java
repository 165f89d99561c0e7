package unnamed;

/** Stand-in for androidx.lifecycle.viewmodel.CreationExtras (none are used). */
public final class ViewModelStore {
}
