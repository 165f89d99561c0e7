package unnamed;

/** Stand-in for the shared object whose construction Defaults' static block runs. */
public final class DefaultsInit {
}
