package unnamed;

/** Stand-in for androidx.compose.runtime.LocalMap (a type only). */
public interface CompositionRoot {
}
