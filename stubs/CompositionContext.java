package unnamed;

/** Stand-in for androidx.compose.runtime.CompositionContext (a type only): the parent a composition is made under. */
public interface CompositionContext {
}
