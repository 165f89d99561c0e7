package unnamed;

/** Stand-in for androidx.compose.runtime.CompositionContext (a type only). */
public interface CompositionRoot {
}
