package unnamed;

/**
 * Stand-in for Composer.Empty's class, which is also the activity-result contract the app
 * makes as new EmptyMarker(10); kind tells them apart.
 */
public class EmptyMarker extends SlotMarker {
    public final int kind;

    public EmptyMarker(int kind) {
        this.kind = kind;
    }
}
