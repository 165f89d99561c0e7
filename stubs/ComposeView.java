package unnamed;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.FrameLayout;

import java.util.ArrayList;

import kotlin.jvm.functions.Function2;

/**
 * Stand-in for androidx.compose.ui.platform.ComposeView: runs its content through a composer
 * while attached to a window, once on attach and again on the main looper after a state write.
 * What the content emits becomes its child views.
 */
public class ComposeView extends FrameLayout {
    static boolean composing;
    private static final ArrayList<ComposeView> attached = new ArrayList<>();
    private static Handler main;
    private static final Runnable PASS = () -> {
        for (ComposeView view : new ArrayList<>(attached)) {
            view.compose();
        }
    };

    private Function2 content;
    private ComposerImpl composer;

    public ComposeView(Context context) {
        super(context);
    }

    /**
     * The parent is ignored here; Compose composes the content under it.
     */
    public void setParentCompositionContext(CompositionLocalMap parent) {
    }

    public void setContent(Function2 content) {
        this.content = content;
        if (isAttachedToWindow()) {
            compose();
        }
    }

    /** Takes all the space it is offered, as the Compose root does for content that fills it. */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(fill(widthMeasureSpec), fill(heightMeasureSpec));
    }

    private static int fill(int spec) {
        return MeasureSpec.getMode(spec) == MeasureSpec.AT_MOST ? MeasureSpec.makeMeasureSpec(MeasureSpec.getSize(spec), MeasureSpec.EXACTLY) : spec;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        attached.add(this);
        compose();
    }

    @Override
    protected void onDetachedFromWindow() {
        attached.remove(this);
        if (composer != null) {
            composer.dispose();
            composer = null;
        }
        super.onDetachedFromWindow();
    }

    private void compose() {
        if (content == null) {
            return;
        }
        if (composer == null) {
            composer = new ComposerImpl(getContext());
            composer.locals.put(CompositionLocals.localContext, getContext());
            composer.locals.put(CompositionLocals.localConfiguration, getResources().getConfiguration());
            composer.locals.put(ComposeMetrics.localDensity, new DensityImpl(getResources().getDisplayMetrics().density,
                    getResources().getConfiguration().fontScale));
            composer.locals.put(LocalViewModelStoreOwner.local, ViewTreeViewModelStoreOwner.get(this));
        }
        composing = true;
        try {
            composer.compose(this, content);
        } finally {
            composing = false;
        }
    }

    /** Schedules one pass of every attached root on the main looper (one, however many writes come first). */
    static synchronized void invalidateAll() {
        if (main == null || main.getLooper() != Looper.getMainLooper()) {
            main = new Handler(Looper.getMainLooper());
        }
        if (!main.hasCallbacks(PASS)) {
            main.post(PASS);
        }
    }

    public void measureAndLayout(boolean sendPointerUpdate) {
    }

    public SemanticsOwner getSemanticsOwner() {
        return new SemanticsOwner();
    }
}
