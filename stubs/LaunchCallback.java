package unnamed;

/** Stand-in for androidx.activity.compose.ManagedActivityResultLauncher. */
public final class LaunchCallback {
    private final ResultContract holder;

    public LaunchCallback(ResultContract holder) {
        this.holder = holder;
    }

    public void launch(Object input) {
        holder.launch(input);
    }
}
