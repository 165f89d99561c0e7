package unnamed;

/** Stand-in for the R8-merged object whose construction Defaults' static block runs. */
public final class DefaultsInit {
}
