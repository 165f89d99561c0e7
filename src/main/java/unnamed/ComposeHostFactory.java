/*
 * Creates the composition hosted in a ComposeViewGroup, or reuses the one it already has. The
 * first time GlobalSnapshotManager.started flips from false to true, it launches a coroutine on
 * the main UI dispatcher that consumes a one-slot channel, and registers a write observer that
 * feeds that channel. It then reuses the owner's first child if it is a ComposeHostView, or adds a
 * new one. It attaches the view context, reuses the WrappedComposition kept in the host's tag or
 * creates and tags a new one, sets the content and installs a frame-end scheduler.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

import com.rentanix.com.R;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.channels.Channel;
import kotlinx.coroutines.channels.ChannelKt;

public abstract class ComposeHostFactory {
    /**
     * Shared layout params for newly added host views; both dimensions wrap content.
     */
    public static final ViewGroup.LayoutParams WRAP_CONTENT_PARAMS =
            new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);

    public static final WrappedComposition createComposition(
            ComposeViewGroup owner,
            ViewCompositionContext composeViewContext,
            Function2 content) {
        ComposeHostView composeHostView;
        WrappedComposition wrappedComposition;

        // compareAndSet lets exactly one call run this block; every later call, concurrent ones
        // included, sees true and skips it.
        if (GlobalSnapshotManager.started.compareAndSet(false, true)) {
            // Capacity 1 with SUSPEND: a second send waits until the consumer coroutine has taken
            // the first.
            Channel channel = ChannelKt.Channel(1, BufferOverflow.SUSPEND, null);
            CoroutineScope scope = CoroutineScopeKt.createScope((CoroutineContext) AndroidUiDispatcher.Main.getValue());
            CoroutineBuildersKt.launch(
                    scope,
                    null,
                    new SuspendBodyContinuation(channel, null),
                    3);
            SnapshotWriteObserver writeObserver = new SnapshotWriteObserver(19, channel);

            // The pending list is replaced with a new one under the lock, and flush is called
            // after the lock is released.
            synchronized (ComposeHostRegistry.LOCK) {
                ComposeHostRegistry.pending = CollectionUtils.plus(ComposeHostRegistry.pending, writeObserver);
            }
            ComposeHostRegistry.flush();
        }

        // Only the first child is checked; if it is not a ComposeHostView, a new host is added
        // next to the existing children.
        if (owner.getChildCount() > 0) {
            View existingChild = owner.getChildAt(0);
            ComposeHostView existingHostView = (existingChild instanceof ComposeHostView) ? (ComposeHostView) existingChild : null;
            if (existingHostView != null) {
                existingHostView.setComposeViewContext(composeViewContext);
                composeHostView = existingHostView;
            } else {
                composeHostView = null;
            }
        } else {
            owner.removeAllViews();
            composeHostView = null;
        }

        if (composeHostView == null) {
            ComposeHostView newHostView = new ComposeHostView(owner.getContext(), composeViewContext);
            owner.addView(newHostView.getView(), WRAP_CONTENT_PARAMS);
            composeHostView = newHostView;
        }

        // Set on every path, even for a reused host that has already received it above.
        composeHostView.setComposeViewContext(composeViewContext);
        // When the owner already has a context, composeViewContext is initialised first and the host is
        // marked as incremented during init.
        if (owner.getComposeViewContext$ui() != null) {
            composeViewContext.ensureInitialized();
            composeHostView.setComposeViewContextIncrementedDuringInit$ui(true);
        }

        // The composition is cached in the host view's tag, so repeated calls on the same host
        // keep the composition and only replace its content.
        Object tagValue = composeHostView.getTag(R.id.wrapped_composition_tag);
        wrappedComposition = (tagValue instanceof WrappedComposition) ? (WrappedComposition) tagValue : null;

        if (wrappedComposition == null) {
            LayoutNode rootNode = composeHostView.getRoot();
            UiApplier rootWrapper = new UiApplier(rootNode);
            CompositionContext compositionRoot = composeViewContext.getCompositionRoot();
            CompositionImpl compositionImpl = new CompositionImpl(compositionRoot, rootWrapper);
            wrappedComposition = new WrappedComposition(composeHostView, compositionImpl);
            composeHostView.setTag(R.id.wrapped_composition_tag, wrappedComposition);
        }

        // Content is set on every call, whether the composition is new or reused.
        wrappedComposition.setContent(content);

        CompositionContext compositionRoot = composeViewContext.getCompositionRoot();
        // A new scheduler, built from the current composition root, replaces the old one on every
        // call.
        composeHostView.setFrameEndScheduler$ui(new FrameEndScheduler(compositionRoot));
        return wrappedComposition;
    }
}
