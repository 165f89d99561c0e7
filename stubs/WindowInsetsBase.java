package unnamed;

import android.view.Window;
import android.view.WindowManager;

import kotlin.jvm.functions.Function2;

/**
 * Stand-in for androidx.activity's EdgeToEdge implementations (configure = setUp, apply =
 * adjustLayoutInDisplayCutoutMode), together here with Compose's node Updater.set and
 * ViewModel creation-extras helpers.
 */
public abstract class WindowInsetsBase {
    protected final Window window;

    protected WindowInsetsBase(Window window) {
        this.window = window;
    }

    /** Lays the window out behind the system bars. */
    public void configure() {
        // Bar colours and icon appearance are not set, unlike EdgeToEdge's setUp.
        WindowCompat.setDecorFitsSystemWindows(window, false);
    }

    /** Lets the window draw into the display cutout. */
    public void apply() {
        WindowManager.LayoutParams params = window.getAttributes();
        params.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
        window.setAttributes(params);
    }

    /** {@code Updater.set(value, setter)}: applies the setter to the node being emitted. */
    public static void set(Function2 setter, Composer composer, Object value) {
        setter.invoke(composer.currentNode(), value);
    }

    /** Sets the node's compound key hash; the views keep none. */
    public static void applyKeyHash(Composer composer) {
    }

    /** Sets the node's compound key hash; the views keep none. */
    public static void attachKey(Composer composer) {
    }

    /** {@code HasDefaultViewModelProviderFactory.defaultViewModelCreationExtras}: none are used. */
    public static CreationExtras defaultCreationExtras(ViewModelStoreOwner owner) {
        return new CreationExtras();
    }

    public static void updateNode(Function2 setter, Composer composer, Object value) {
        set(setter, composer, value);
    }
}
