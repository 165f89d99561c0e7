package unnamed;

/** Stand-in for a Compose node Stage checks (b()). */
public interface rh0 {
    boolean b();
}
