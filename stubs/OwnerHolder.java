package unnamed;

import android.app.Activity;

import kotlin.Lazy;
import kotlin.LazyKt;

/**
 * Stand-in for androidx.activity.ComponentActivity as RentaNixScreens reads it: the default
 * view-model factory and the activity-result registry. BaseActivity is the rest of it.
 */
public abstract class OwnerHolder extends Activity implements ViewModelStoreOwner, HasDefaultViewModelProviderFactory, ActivityResultRegistryOwner {
    /**
     * ComponentActivity's default is a SavedStateViewModelFactory, not this.
     */
    public final Lazy<ViewModelProviderFactory> defaultViewModelFactory =
            LazyKt.lazy(() -> new AndroidViewModelFactory(getApplication()));
    public final ActivityRegistry activityResultRegistry = new ActivityRegistry(this);
}
