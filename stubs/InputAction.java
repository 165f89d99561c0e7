package unnamed;

/** Stand-in for the value ActionDispatcher case 9 wraps (a type only). */
public interface InputAction {
}
