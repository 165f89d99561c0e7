package unnamed;

import android.os.Handler;
import android.view.Choreographer;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineDispatcher;

/** Stand-in for androidx.compose.ui.platform.AndroidUiDispatcher: runs blocks on its handler. */
public final class ChoreographerHolder extends CoroutineDispatcher {
    public static final Object companion = new Object();
    public final Choreographer choreographer;
    public final Handler handler;
    /**
     * An empty context here, whereas AndroidUiDispatcher's frameClock is a frame clock driven by
     * its Choreographer.
     */
    public final CoroutineContext frameClock = EmptyCoroutineContext.INSTANCE;

    public ChoreographerHolder(Choreographer choreographer, Handler handler) {
        this.choreographer = choreographer;
        this.handler = handler;
    }

    @Override
    public void dispatch(CoroutineContext context, Runnable block) {
        handler.post(block);
    }
}
