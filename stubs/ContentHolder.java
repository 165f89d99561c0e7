package unnamed;

/** Stand-in for a composable holder that renders with one argument. */
public interface ContentHolder {
    void render(Object argument, Composer composer, int changed);
}
