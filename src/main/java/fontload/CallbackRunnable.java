/*
 * Delivers a load failure as a Runnable. run() passes the stored status to the callback's
 * onFailed, so the call can be deferred to whatever runs the task.
 */
package fontload;

import callbacks.LoadCallback;

/**
 * Tells the callback that loading failed with status.
 */
public final class CallbackRunnable implements Runnable {
    public final int status;
    public final int kind;
    public final LoadCallback callback;

    public CallbackRunnable(int status, int kind, LoadCallback callback) {
        this.status = status;
        this.kind = kind;
        this.callback = callback;
    }

    @Override
    public void run() {
        callback.onFailed(status);
    }
}
