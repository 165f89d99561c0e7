/*
 * Builds WindowInsetsCompat through the platform WindowInsets.Builder. Each setter converts its
 * insets value to the platform form and hands it to InsetsApi together with the builder. build
 * applies the pending per-type insets, builds and wraps the platform insets, and then sets system
 * window insets from the type map, a null display cutout and both kinds of gesture insets from
 * fields.
 */
package unnamed;

import android.view.WindowInsets;

public class WindowInsetsBuilderImpl extends InsetsBuilderBase {
    public final WindowInsets.Builder builder;

    public WindowInsetsBuilderImpl() {
        this.builder = InsetsApi.newBuilder();
    }

    public WindowInsetsBuilderImpl(WindowInsetsCompat insetsHolder) {
        super(insetsHolder);
        WindowInsets platformInsets = insetsHolder.toPlatform();
        // Starts from the given insets when they have a platform form, and from an empty builder
        // otherwise.
        this.builder = platformInsets != null ? InsetsApi.newBuilder(platformInsets) : InsetsApi.newBuilder();
    }

    @Override
    public WindowInsetsCompat build() {
        // Called before builder.build, so whatever it applies is included in the built insets.
        applyInsetTypes();
        WindowInsetsCompat built = WindowInsetsCompat.fromPlatform(this.builder.build(), null);
        InsetsValue[] typeInsets = this.typeInsetsMap;
        InsetsImpl insetsImpl = built.insetsImpl;
        insetsImpl.setSystemWindowInsets(typeInsets);
        // The cutout is cleared on every build.
        insetsImpl.setDisplayCutout(null);
        insetsImpl.setSystemGestureInsets(this.systemGestureInsets);
        insetsImpl.setMandatorySystemGestureInsets(this.mandatorySystemGestureInsets);
        return built;
    }

    @Override
    public void setMandatorySystemGestureInsets(InsetsValue insetsValue) {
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
