package unnamed;

/** Stand-in for androidx.lifecycle.viewmodel.CreationExtras (a type only). */
public interface CreationParams {
}
