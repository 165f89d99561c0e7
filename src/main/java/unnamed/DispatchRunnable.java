/*
 * Runnable that calls the wrapped Action's execute when run. Every value of kind, including values
 * outside 0 to 2, leads to the same single execute call, so kind does not change what run does.
 */
package unnamed;

public final class DispatchRunnable implements Runnable {
    public final int kind;
    public final Action callback;

    public DispatchRunnable(Action action, int kind) {
        this.kind = kind;
        this.callback = action;
    }

    @Override
    public void run() {
        switch (this.kind) {
            case 0: {
                this.callback.execute();
                break;
            }
            case 1: {
                this.callback.execute();
                break;
            }
            case 2: {
                this.callback.execute();
                break;
            }
            default: {
                this.callback.execute();
            }
        }
    }
}
