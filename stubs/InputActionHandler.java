package unnamed;

/** Stand-in for the AndroidPlatformTextInputSession lambda that holds its session. */
public class InputActionHandler {
    public AndroidPlatformTextInputSession sessionRef;
}
