package unnamed;

import android.view.View;
import android.view.ViewGroup;

import com.rentanix.com.R;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.channels.Channel;

public abstract class ComposeHostFactory {
    public static final ViewGroup.LayoutParams WRAP_CONTENT_PARAMS =
            new ViewGroup.LayoutParams(-2, -2);

    public static final WrappedComposition createComposition(
            ComposeViewGroup owner,
            ViewCompositionContext parentView,
            ComposeContent parentContext) {
        ComposeHostView composeHostView;
        WrappedComposition wrappedComposition;

        // compareAndSet lets only the first caller on any thread run this one-time setup.
        if (ComposeFlags.INITIALIZED.compareAndSet(false, true)) {
            Channel ownerFactory = ChannelFactory.create(1, 6, null);
            CoroutineScope workerScope = CoroutineScopeKt.createScope((CoroutineContext) GlobalState.sessionKeysState.getValue());
            CoroutineBuildersKt.launch(
                    workerScope,
                    null,
                    new SuspendBodyContinuation(ownerFactory, null),
                    3);
            ComposeHostFactoryEntry workerEntry = new ComposeHostFactoryEntry(19, ownerFactory);

            synchronized (ComposeHostRegistry.LOCK) {
                // The pending list is replaced with a new list under the lock; flush runs after
                // the lock is released.
                ComposeHostRegistry.pending = CollectionUtils.plus(ComposeHostRegistry.pending, workerEntry);
            }
            ComposeHostRegistry.flush();
        }

        // The first child is reused only if it is a ComposeHostView. Otherwise a new host is
        // added, and any existing children stay in place.
        if (owner.getChildCount() > 0) {
            View existingChild = owner.getChildAt(0);
            ComposeHostView existingHostView = (existingChild instanceof ComposeHostView) ? (ComposeHostView) existingChild : null;
            if (existingHostView != null) {
                existingHostView.setComposeViewContext(parentView);
                composeHostView = existingHostView;
            } else {
                composeHostView = null;
            }
        } else {
            owner.removeAllViews();
            composeHostView = null;
        }

        if (composeHostView == null) {
            ComposeHostView newHostView = new ComposeHostView(owner.getContext(), parentView);
            // New hosts are added with WRAP_CONTENT in both dimensions.
            owner.addView(newHostView.getView(), WRAP_CONTENT_PARAMS);
            composeHostView = newHostView;
        }

        composeHostView.setComposeViewContext(parentView);
        // When the owner already has a context, parentView is initialised first and the host is
        // marked as incremented during init.
        if (owner.getComposeViewContext$ui() != null) {
            parentView.ensureInitialized();
            composeHostView.setComposeViewContextIncrementedDuringInit$ui(true);
        }

        // The composition is cached in the host's tag, so repeated calls reuse it and only replace
        // its content.
        Object tagValue = composeHostView.getTag(R.id.wrapped_composition_tag);
        wrappedComposition = (tagValue instanceof WrappedComposition) ? (WrappedComposition) tagValue : null;

        if (wrappedComposition == null) {
            LayoutNode rootNode = composeHostView.getRoot();
            RootLayoutNodeWrapper rootWrapper = new RootLayoutNodeWrapper(rootNode);
            CompositionRoot compositionRoot = parentView.getCompositionRoot();
            CompositionImpl compositionImpl = new CompositionImpl(compositionRoot, rootWrapper);
            wrappedComposition = new WrappedComposition(composeHostView, compositionImpl);
            composeHostView.setTag(R.id.wrapped_composition_tag, wrappedComposition);
        }

        wrappedComposition.setContent(parentContext);

        CompositionRoot compositionFactory = parentView.getCompositionRoot();
        // A new frame-end scheduler is installed on every call, including when the host is reused.
        composeHostView.setFrameEndScheduler$ui(new FrameEndScheduler(compositionFactory));
        return wrappedComposition;
    }
}
