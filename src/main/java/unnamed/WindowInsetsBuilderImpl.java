package unnamed;

import android.view.WindowInsets;

public class WindowInsetsBuilderImpl extends InsetsBuilderBase {
    public final WindowInsets.Builder builder;

    public WindowInsetsBuilderImpl() {
        this.builder = InsetsApi.newBuilder();
    }

    public WindowInsetsBuilderImpl(WindowInsetsCompat insetsHolder) {
        super(insetsHolder);
        WindowInsets windowInsetsToPlatform = insetsHolder.toPlatform();
        // Starts from the holder's platform insets when it has any, otherwise from an empty
        // builder.
        this.builder = windowInsetsToPlatform != null ? InsetsApi.newBuilder(windowInsetsToPlatform) : InsetsApi.newBuilder();
    }

    @Override
    public WindowInsetsCompat build() {
        // Must run before builder.build() so the per-type values reach the platform insets.
        applyInsetTypes();
        WindowInsetsCompat insetsHolderFromPlatform = WindowInsetsCompat.fromPlatform(this.builder.build(), null);
        InsetsValue[] insetsValueArr = this.typeInsetsMap;
        InsetsImpl insetsImpl = insetsHolderFromPlatform.insetsImpl;
        // The built holder then takes this builder's per-type array and gesture insets, and its
        // display cutout is cleared.
        insetsImpl.setSystemWindowInsets(insetsValueArr);
        insetsImpl.setDisplayCutout(null);
        insetsImpl.setSystemGestureInsets(this.systemGestureInsets);
        insetsImpl.setMandatorySystemGestureInsets(this.mandatorySystemGestureInsets);
        return insetsHolderFromPlatform;
    }

    @Override
    public void setMandatorySystemGestureInsets(InsetsValue insetsValue) {
        // Setters only write into the platform builder; the values appear in a result only after
        // build().
        InsetsApi.setMandatorySystemGestureInsets(this.builder, insetsValue.toPlatform());
    }

    @Override
    public void setStableInsets(InsetsValue insetsValue) {
        InsetsApi.setStableInsets(this.builder, insetsValue.toPlatform());
    }

    @Override
    public void setSystemGestureInsets(InsetsValue insetsValue) {
        InsetsApi.setSystemGestureInsets(this.builder, insetsValue.toPlatform());
    }

    @Override
    public void setSystemWindowInsets(InsetsValue insetsValue) {
        InsetsApi.setSystemWindowInsets(this.builder, insetsValue.toPlatform());
    }

    @Override
    public void setTappableElementInsets(InsetsValue insetsValue) {
        InsetsApi.setTappableElementInsets(this.builder, insetsValue.toPlatform());
    }
}
