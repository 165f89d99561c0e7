// Stand-in for a Compose node a lambda-group collector checks (b()).
package unnamed;

public interface rh0 {
    boolean b();
}
