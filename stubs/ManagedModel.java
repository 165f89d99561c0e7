package unnamed;

/** Stand-in for androidx.lifecycle.ViewModel (a type only). */
public abstract class ManagedModel {
}
