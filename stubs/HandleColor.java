package unnamed;

/** Stand-in for the colour holder SwitchFunction0 12 makes (a selection/handle colour). */
public final class HandleColor {
    public final long color;

    public HandleColor(long color) {
        this.color = color;
    }
}
