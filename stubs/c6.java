package unnamed;

/** Stand-in for a holder of the Android ViewConfiguration. */
public interface c6 {
    Object getViewConfiguration();
}
