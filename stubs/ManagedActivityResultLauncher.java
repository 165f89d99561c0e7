package unnamed;

/** Stand-in for androidx.activity.compose.ManagedActivityResultLauncher. */
public final class ManagedActivityResultLauncher {
    private final ResultContract holder;

    public ManagedActivityResultLauncher(ResultContract holder) {
        this.holder = holder;
    }

    public void launch(Object input) {
        holder.launch(input);
    }
}
