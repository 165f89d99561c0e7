package unnamed;

/** Stand-in for the boolean state af0 holds: c = getValue. */
public interface ry0 {
    boolean c();
}
