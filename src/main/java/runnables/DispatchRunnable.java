/*
 * Wraps one callback delivery so that it can be handed to an executor or handler and run later.
 */
package runnables;

import callbacks.LoadCallback;

/**
 * Hands the loaded value to the callback.
 */
public final class DispatchRunnable implements Runnable {
    public final LoadCallback callback;
    public final Object value;
    public final int kind;
    public final boolean flag;

    public DispatchRunnable(LoadCallback callback, Object value, int kind, boolean flag) {
        this.callback = callback;
        this.value = value;
        this.kind = kind;
        this.flag = flag;
    }

    @Override
    public void run() {
        // onLoaded receives the stored value as it is, including null.
        callback.onLoaded(value);
    }
}
