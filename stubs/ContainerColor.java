package unnamed;

/** Stand-in for the dialog container colour the app hands AlertDialog. */
public final class ContainerColor {
    public final long color;

    public ContainerColor(long color) {
        this.color = color;
    }
}
