package unnamed;

import android.view.View;

import kotlin.Unit;

/** The splash image's graphicsLayer block: the layer (the image's view) takes the splash scale. */
public final class SplashScale implements ShutdownTask {
    public final float scale;

    public SplashScale(float scale) {
        this.scale = scale;
    }

    /**
     * Both axes take the same scale, so the image keeps its aspect ratio.
     */
    @Override
    public final Object invoke(Object layer) {
        ((View) layer).setScaleX(this.scale);
        ((View) layer).setScaleY(this.scale);
        return Unit.INSTANCE;
    }
}
