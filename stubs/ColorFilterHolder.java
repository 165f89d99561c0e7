package unnamed;

/** Stand-in for the dialog container colour the app hands AlertDialog. */
public final class ColorFilterHolder {
    public final long color;

    public ColorFilterHolder(long color) {
        this.color = color;
    }
}
