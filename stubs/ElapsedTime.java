package unnamed;

/** Stand-in for the colour holder StartupTask 12 makes (a selection/handle colour). */
public final class ElapsedTime {
    public final long color;

    public ElapsedTime(long color) {
        this.color = color;
    }
}
