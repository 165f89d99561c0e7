package unnamed;

import android.app.Application;

/**
 * Stand-in for androidx.lifecycle.ViewModelProvider's AndroidViewModelFactory (and, without an
 * application, its NewInstanceFactory): calls the (Application) constructor, else the no-argument one.
 */
public final class AndroidViewModelFactory implements ViewModelProviderFactory {
    public static final AndroidViewModelFactory instance = new AndroidViewModelFactory(null);

    private final Application application;

    public AndroidViewModelFactory(Application application) {
        this.application = application;
    }

    @Override
    public Object create(Class<?> modelClass, CreationExtras extras) {
        // extras is ignored here; the real factory can take the application from extras when it
        // was built without one.
        try {
            if (application != null) {
                try {
                    return modelClass.getConstructor(Application.class).newInstance(application);
                } catch (NoSuchMethodException e) {
                    // falls through to the no-argument constructor
                }
            }
            return modelClass.getConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException("Cannot create an instance of " + modelClass, e);
        }
    }
}
