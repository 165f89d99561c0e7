/*
 * Defers profile writing off the calling thread. With type 0 it hands a type-1 copy of itself to a
 * new one-thread pool. Any other type calls ArrayUtil.writeProfile with the stored context, a
 * DirectExecutor, ArrayUtil.diagnostics and false.
 */
package unnamed;

import android.content.Context;

import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public final class AsyncInitRunnable implements Runnable {
    public final int type;
    public final Context context;

    public AsyncInitRunnable(Context context, int type) {
        this.type = type;
        this.context = context;
    }

    @Override
    public final void run() {
        switch(this.type) {
            case 0: {
                LinkedBlockingQueue<Runnable> queue = new LinkedBlockingQueue<>();
                TimeUnit unit = TimeUnit.MILLISECONDS;
                // Core size 0, keep-alive 0 and an unbounded queue give at most one worker thread.
                // That thread ends once the queue is empty, so the pool needs no shutdown.
                new ThreadPoolExecutor(0, 1, 0L, unit, queue).execute(new AsyncInitRunnable(this.context, 1));
                return;
            }
            default: {
                ArrayUtil.writeProfile(this.context, new DirectExecutor(), ArrayUtil.diagnostics, false);
            }
        }
    }
}
