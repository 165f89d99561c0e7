package unnamed;

/** Stand-in for the boolean state af0 holds under its R8 name: c = getValue. */
public interface ry0 {
    boolean c();
}
