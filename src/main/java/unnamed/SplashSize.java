package unnamed;

import android.view.View;

import kotlin.Unit;

/** The splash image's graphicsLayer block: the layer (the image's view) takes the splash scale. */
public final class SplashSize implements ShutdownTask {
    public final float scale;

    public SplashSize(float scale) {
        this.scale = scale;
    }

    @Override
    public final Object invoke(Object layer) {
        ((View) layer).setScaleX(this.scale);
        ((View) layer).setScaleY(this.scale);
        return Unit.INSTANCE;
    }
}
