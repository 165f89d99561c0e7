package unnamed;

/** Stand-in for the first argument of UpdaterHelper.update (a type only). */
public interface UpdaterState {
}
