/*
 * Ties work to whether a view is attached to a window, with the target object and the mode both
 * fixed when the listener is built. In mode 0, attach registers the holder's callbacks on the
 * application context and detach removes them. The holder's registered flag keeps the two calls
 * balanced across repeated events. Mode 1 acts only on detach, recycling the pooling view unless
 * some ancestor carries a true pooling-container tag. Any other mode, on detach, stops listening
 * and cancels the job.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewParent;

import com.rentanix.com.R;

import java.util.Iterator;
import kotlin.sequences.SequencesKt;
import kotlinx.coroutines.Job;

/**
 * Kind selects the behaviour: 0 keeps component callbacks registered only while attached, 1
 * recycles a pooling view, and any other value cancels a Job.
 */
public final class AttachStateListener implements View.OnAttachStateChangeListener {
    public final int kind;
    public final Object target;

    /**
     * Nothing checks that target matches kind. The casts in the callbacks throw ClassCastException
     * on a mismatch, and only at the first event that reaches that branch.
     */
    public AttachStateListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onViewAttachedToWindow(View view) {
        // Only mode 0 reacts to attach; mode 1 and the job mode do their work on detach alone.
        switch (this.kind) {
            case 0:
                {
                    ComponentCallbacksHolder holder = (ComponentCallbacksHolder) this.target;
                    Context context = view.getContext();
                    // The flag turns a second attach without a detach in between into a no-op
                    // rather than a duplicate registration.
                    if (!holder.registered) {
                        context.getApplicationContext().registerComponentCallbacks(holder.callbacks);
                        holder.registered = true;
                    }
                    return;
                }
            default:
                return;
        }
    }

    @Override
    public final void onViewDetachedFromWindow(View view) {
        int kind = this.kind;
        Object target = this.target;
        switch (kind) {
            case 0:
                {
                    ComponentCallbacksHolder holder = (ComponentCallbacksHolder) target;
                    Context context = view.getContext();
                    if (holder.registered) {
                        // Goes through the same application context as the registration, so the
                        // callbacks object removed is the one that was added. A detach with no
                        // earlier attach changes nothing.
                        context.getApplicationContext().unregisterComponentCallbacks(holder.callbacks);
                        holder.registered = false;
                    }
                    return;
                }
            case 1:
                {
                    PoolingView poolingView = (PoolingView) target;
                    // A view with no parent yields an empty sequence, so the walk finds nothing
                    // and the view is recycled at once.
                    ViewParent parent = poolingView.getParent();
                    ParentTransforms transforms = ParentTransforms.INSTANCE;
                    // skip recycling while any ancestor view is a pooling container
                    for (Iterator iterator = (parent == null ? SequencesKt.emptySequence() : new GeneratorSequence(new Parents(1, parent), transforms, 1)).iterator(); iterator.hasNext();) {
                        ViewParent ancestor = (ViewParent) iterator.next();
                        // Parents that are not Views, such as the window's view root, carry no
                        // tags and are passed over.
                        if (!(ancestor instanceof View)) {
                            continue;
                        }
                        View ancestorView = (View) ancestor;
                        // A missing tag, or one that is not a Boolean, counts as false. Only a
                        // true Boolean stops recycling, and the first such ancestor ends the walk.
                        Object tag = ancestorView.getTag(R.id.is_pooling_container_tag);
                        Boolean pooling;
                        if (tag instanceof Boolean) {
                            pooling = (Boolean) tag;
                        } else {
                            pooling = null;
                        }
                        if (pooling != null ? pooling.booleanValue() : false) {
                            return;
                        }
                    }
                    // Reached only when no ancestor claimed pooling, including the no-parent case.
                    poolingView.recycle();
                    return;
                }
            default:
                // The listener removes itself first, so a later detach of the same view cannot
                // cancel the job a second time through it.
                view.removeOnAttachStateChangeListener(this);
                ((Job) target).cancel(null);
                return;
        }
    }
}
