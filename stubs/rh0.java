package unnamed;

/** Stand-in for a Compose node a lambda-group collector checks (b()). */
public interface rh0 {
    boolean b();
}
