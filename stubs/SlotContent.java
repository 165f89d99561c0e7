package unnamed;

/** Stand-in for a composable slot that takes one argument. */
public interface SlotContent {
    void render(Object argument, Composer composer, int changed);
}
