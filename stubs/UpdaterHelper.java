package unnamed;

/** Stand-in for a composable whose body is not in the tree (ForwardingUpdater restarts it): it emits nothing. */
public final class UpdaterHelper {
    private UpdaterHelper() {}

    public static void update(UpdaterState state, String tag, Modifier modifier, long seed, Composer composer, int changed, int defaults) {
    }
}
