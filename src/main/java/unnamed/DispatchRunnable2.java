/*
 * Runnable that picks one action by type and casts target to the class that action needs. The
 * actions are: running deferred work, refreshing accessibility semantics, diffing content-capture
 * nodes, finishing a text toolbar's action mode, loading an emoji font, sending process pause and
 * stop lifecycle events, showing the soft keyboard, and flushing queued text-input commands. Each
 * branch returns on its own. Several branches clear a scheduling flag or field at the end, so the
 * same object can be posted again.
 */
package unnamed;

import android.content.Context;
import android.graphics.Typeface;
import android.os.Trace;
import android.view.ActionMode;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.rentanix.com.MainActivity;

import java.nio.MappedByteBuffer;
import kotlin.Unit;
import kotlin.Lazy;

public final class DispatchRunnable2 implements Runnable {
    /**
     * Types 0 to 10 have explicit branches; any other value takes the text-input branch.
     */
    public final int type;
    /**
     * Each branch casts this to its own class, so a type paired with the wrong target throws
     * ClassCastException.
     */
    public final Object target;

    public DispatchRunnable2(int type, Object target) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void run() {
        int type = this.type;
        Object target = this.target;
        switch(type) {
            case 0: {
                ((DeferredAction)target).perform();
                return;
            }
            case 1: {
                SemanticsAccessibilityDelegate delegate = (SemanticsAccessibilityDelegate)target;
                // Layout is brought up to date first, so the semantics check sees the current
                // tree. Each step has its own trace section, closed in finally even when the step
                // throws.
                Trace.beginSection("Compose:semantics:measureAndLayout");
                try {
                    delegate.view.measureAndLayout(true);
                }
                finally {
                    Trace.endSection();
                }
                Trace.beginSection("Compose:semantics:checkForSemanticsChanges");
                try {
                    delegate.checkForSemanticsChanges();
                }
                finally {
                    Trace.endSection();
                }
                // Reached only when both steps return normally; an exception leaves the flag true.
                delegate.semanticsCheckScheduled = false;
                return;
            }
            case 2: {
                AndroidContentCaptureManager capture = (AndroidContentCaptureManager)target;
                // When capture is disabled the branch does nothing and leaves checkScheduled as it
                // was.
                if(capture.isEnabled()) {
                    ComposeView view = capture.view;
                    Trace.beginSection("ContentCapture:changeChecker");
                    try {
                        view.measureAndLayout(true);
                        // Walks the previous id set's storage directly: metadata packs eight
                        // one-byte slot markers per long, and elements holds the id of slot
                        // group*8+slot.
                        MutableIntSet previousIds = capture.previousNodeIds;
                        int[] elements = previousIds.elements;
                        long[] metadata = previousIds.metadata;
                        int lastGroup = metadata.length - 2;
                        if(lastGroup >= 0) {
                            int group = 0;
                            while(true) {
                                long slots = metadata[group];
                                // Skip groups that have no occupied slot.
                                if((~slots << 7 & slots & 0x8080808080808080L) != 0x8080808080808080L) {
                                    // Example with lastGroup 2: at group 0, ~(0-2) is 1 and 1>>>31
                                    // is 0, so 8 slots are read. At group 2, ~0 is -1 and -1>>>31
                                    // is 1, so 7 slots are read.
                                    int slotCount = 8 - (~(group - lastGroup) >>> 0x1F);
                                    for(int slot = 0; slot < slotCount; ++slot) {
                                        // A marker below 0x80 (top bit clear) counts as a filled
                                        // slot. The shift at the end of each pass keeps the
                                        // current slot's marker in the low byte.
                                        if((slots & 0xFFL) < 0x80L) {
                                            int id = elements[(group << 3) + slot];
                                            // An id present last time but absent from the current
                                            // nodes gets a disappear event stamped with
                                            // capture.timestamp, and the channel is signalled once
                                            // per such id.
                                            if(!capture.currentSemanticsNodes().contains(id)) {
                                                capture.pendingEvents.add(new ContentCaptureEvent(id, capture.timestamp, ContentCaptureEventType.VIEW_DISAPPEAR, null));
                                                capture.changeSignal.trySend(Unit.INSTANCE);
                                            }
                                        }
                                        slots >>= 8;
                                    }
                                    // Only the last group reads fewer than eight slots, so the
                                    // scan ends here.
                                    if(slotCount != 8) {
                                        break;
                                    }
                                }
                                if(group == lastGroup) {
                                    break;
                                }
                                ++group;
                            }
                        }
                        Trace.beginSection("ContentCapture:sendAppearEvents");
                        try {
                            // Appear events follow the disappear events and compare the current
                            // root with previousRoot.
                            capture.sendAppearEvents(view.getSemanticsOwner().getRootNode(), capture.previousRoot);
                        }
                        finally {
                            Trace.endSection();
                        }
                        // Tracking and snapshot are refreshed last so the next run diffs against
                        // this pass; the flag clears only if every step above succeeded.
                        capture.updateTracking(capture.currentSemanticsNodes());
                        capture.updateSnapshot();
                        capture.checkScheduled = false;
                    }
                    finally {
                        Trace.endSection();
                    }
                }
                return;
            }
            case 3: {
                ActionMode actionMode = ((TextToolbar)target).actionMode;
                // A null action mode makes this branch a no-op.
                if(actionMode != null) {
                    actionMode.finish();
                }
                return;
            }
            case 4: {
                ActivityTasks.runFor((MainActivity)target);
                return;
            }
            case 5: {
                DeferredRunnable deferred = (DeferredRunnable)target;
                Runnable runnable = deferred.runnable;
                // The stored runnable is cleared only after it runs, so if run throws it stays
                // set.
                if(runnable != null) {
                    runnable.run();
                    deferred.runnable = null;
                }
                return;
            }
            case 6: {
                PendingWork.runPending(((PendingWork)target));
                return;
            }
            case 7: {
                FontEmojiLoader loader = (FontEmojiLoader)target;
                synchronized(loader.lock) {
                    // A null callback, read under the lock, ends the branch before any font is
                    // fetched.
                    if(loader.callback == null) {
                        return;
                    }
                }
                try {
                    FontInfo font = loader.fetchFont();
                    int resultCode = font.resultCode;
                    if(resultCode == 2) {
                        synchronized(loader.lock) {
                        }
                    }
                    // Any nonzero code becomes an exception, and the catch below passes it to
                    // onFailed.
                    if(resultCode != 0) {
                        throw new RuntimeException("fetchFonts result is not OK. (" + resultCode + ")");
                    }
                    MetadataRepo repo;
                    try {
                        Trace.beginSection("EmojiCompat.FontRequestEmojiCompatConfig.buildTypeface");
                        Context context = loader.context;
                        FontInfo[] fonts = {font};
                        // This trace section nests inside the buildTypeface one; each endSection
                        // sits in finally, so they close in reverse order.
                        Trace.beginSection("TypefaceCompat.createFromFontInfo");
                        Typeface typeface;
                        try {
                            typeface = TypefaceSupport.factory.createFromFontInfo(context, fonts);
                        }
                        finally {
                            Trace.endSection();
                        }
                        MappedByteBuffer buffer = IoUtils.mapFile(loader.context, font.uri);
                        // The load needs both the mapped file and the typeface; if either is null
                        // it fails.
                        if(buffer == null || typeface == null) {
                            throw new RuntimeException("Unable to open file.");
                        }
                        Trace.beginSection("EmojiCompat.MetadataRepo.create");
                        try {
                            repo = new MetadataRepo(typeface, EmojiLoaderCallback.readMetadata(buffer));
                        }
                        finally {
                            Trace.endSection();
                        }
                    }
                    finally {
                        Trace.endSection();
                    }
                    synchronized(loader.lock) {
                        // The callback is read again under the lock because the lock was released
                        // during the slow load.
                        EmojiLoaderCallback callback = loader.callback;
                        if(callback != null) {
                            callback.onLoaded(repo);
                        }
                    }
                    // cleanUp runs after success and after failure, in both cases once the
                    // callback has been told.
                    loader.cleanUp();
                    return;
                }
                catch(Throwable failure) {
                    synchronized(loader.lock) {
                        EmojiLoaderCallback callback = loader.callback;
                        if(callback != null) {
                            callback.onFailed(failure);
                        }
                    }
                    loader.cleanUp();
                    return;
                }
            }
            case 8: {
                ProcessLifecycleOwner tracker = (ProcessLifecycleOwner)target;
                LifecycleEventRegistry registry = tracker.registry;
                // Example: resumedCount 0 and startedCount 0 send ON_PAUSE, then ON_STOP, in that
                // order. ON_STOP also needs pauseSent, which may be set by an earlier run.
                if(tracker.resumedCount == 0) {
                    tracker.pauseSent = true;
                    registry.handleEvent(LifecycleEvent.ON_PAUSE);
                }
                if(tracker.startedCount == 0 && tracker.pauseSent) {
                    registry.handleEvent(LifecycleEvent.ON_STOP);
                    tracker.stopSent = true;
                }
                return;
            }
            case 9: {
                DeferredJob.execute(((DeferredJob)target));
                return;
            }
            case 10: {
                View view = (View)target;
                ((InputMethodManager)view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE)).showSoftInput(view, 0);
                return;
            }
            default: {
                TextInputServiceAndroid session = (TextInputServiceAndroid)target;
                InputMethodManagerImpl inputMethods = session.inputMethods;
                session.pendingFrame = null;
                ObjectVector commands = session.commands;
                View view = session.view;
                // If focus sits on another view that edits text, queued commands are dropped
                // instead of applied.
                if(!view.isFocused()) {
                    View focused = view.getRootView().findFocus();
                    if(focused != null && focused.onCheckIsTextEditor()) {
                        commands.clear();
                        return;
                    }
                }
                Object[] content = commands.content;
                int size = commands.size;
                Boolean startInput = null;
                Boolean showKeyboard = null;
                // Commands are folded in order. Example: ordinal 0 then ordinal 2 ends with
                // startInput TRUE. Ordinal 1 then ordinal 2 ends with startInput FALSE and
                // showKeyboard FALSE, because the stop blocks the later command.
                for(int index = 0; index < size; ++index) {
                    TextInputCommand command = (TextInputCommand)content[index];
                    int ordinal = command.ordinal();
                    if(ordinal == 0) {
                        startInput = Boolean.TRUE;
                        showKeyboard = startInput;
                    }
                    else if(ordinal == 1) {
                        startInput = Boolean.FALSE;
                        showKeyboard = startInput;
                    }
                    else if(ordinal == 2 || ordinal == 3) {
                        // After a stop in the same batch, show or hide commands are ignored and
                        // showKeyboard stays FALSE.
                        if(!Checks.areEqual(startInput, Boolean.FALSE)) {
                            showKeyboard = command == TextInputCommand.ShowKeyboard;
                        }
                    }
                    else {
                        // An unknown ordinal returns without clearing the commands.
                        Logger.unreachable();
                        return;
                    }
                }
                // The queue is cleared before acting, so each batch is applied once.
                commands.clear();
                // A start restarts input before the keyboard is shown or hidden, while a stop
                // restarts it after. The last start or stop in the batch decides which.
                if(Checks.areEqual(startInput, Boolean.TRUE)) {
                    ((InputMethodManager)((Lazy)inputMethods.manager).getValue()).restartInput(((View)inputMethods.view));
                }
                if(showKeyboard != null) {
                    if(showKeyboard.booleanValue()) {
                        ((KeyboardController)((KeyboardController)inputMethods.keyboardController).delegate).show();
                    }
                    else {
                        ((KeyboardController)((KeyboardController)inputMethods.keyboardController).delegate).hide();
                    }
                }
                if(Checks.areEqual(startInput, Boolean.FALSE)) {
                    ((InputMethodManager)((Lazy)inputMethods.manager).getValue()).restartInput(((View)inputMethods.view));
                }
                return;
            }
        }
    }
}
