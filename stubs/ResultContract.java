package unnamed;

/** Stand-in for androidx.activity.compose.ActivityResultLauncherHolder: the registration the launcher goes through. */
public final class ResultContract {
    ActivityRegistry registry;
    int code;

    public void launch(Object input) {
        if (registry == null) {
            throw new IllegalStateException("Launcher has not been initialized");
        }
        registry.launch(code, input);
    }
}
