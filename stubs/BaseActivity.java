package unnamed;

import android.os.Bundle;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for androidx.activity.ComponentActivity, the activity base: it keeps its lifecycle
 * state, its view-model store (cleared when it finishes for good) and the values of
 * rememberSaveable across recreation, and hands permission answers to its result registry.
 */
public class BaseActivity extends OwnerHolder {
    public LifecycleStage lifecycleStage = LifecycleStage.INITIALIZED;
    private final ViewModelStore viewModelStore = new ViewModelStore();
    final HashMap<String, Object> saveables = new HashMap<>();
    Bundle restored;

    @Override
    public ViewModelStore getViewModelStore() {
        return viewModelStore;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        restored = savedInstanceState == null ? null : savedInstanceState.getBundle("saveable");
        lifecycleStage = LifecycleStage.CREATED;
    }

    @Override
    protected void onStart() {
        super.onStart();
        lifecycleStage = LifecycleStage.STARTED;
    }

    @Override
    protected void onResume() {
        super.onResume();
        lifecycleStage = LifecycleStage.RESUMED;
    }

    @Override
    protected void onPause() {
        lifecycleStage = LifecycleStage.STARTED;
        super.onPause();
    }

    @Override
    protected void onStop() {
        lifecycleStage = LifecycleStage.CREATED;
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        lifecycleStage = LifecycleStage.DESTROYED;
        if (!isChangingConfigurations()) {
            viewModelStore.clear();
        }
        super.onDestroy();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        Bundle saved = new Bundle();
        for (Map.Entry<String, Object> entry : saveables.entrySet()) {
            Object value = entry.getValue() instanceof StateHolder2 ? ((StateHolder2) entry.getValue()).getValue() : entry.getValue();
            // Values that are not Serializable are dropped here without any error, while Compose's
            // rememberSaveable also saves Parcelable and other Bundle-storable values and throws
            // for values it cannot save.
            if (value instanceof Serializable) {
                saved.putSerializable(entry.getKey(), (Serializable) value);
            }
        }
        outState.putBundle("saveable", saved);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        activityResultRegistry.onResult(requestCode, grantResults);
    }
}
