// Stand-in for a holder of the Android ViewConfiguration.
package unnamed;

public interface c6 {
    Object getF();
}
