/*
 * Adapts a Handler to the Executor interface: each task is posted to the handler's looper and runs
 * later on that thread, never inline in execute.
 */
package oscompat;

import android.os.Handler;

import java.util.concurrent.Executor;

/**
 * Runs each task on the handler's thread.
 */
public final class TaskExecutor implements Executor {
    public final Handler handler;

    public TaskExecutor(Handler handler) {
        this.handler = handler;
    }

    @Override
    public void execute(Runnable command) {
        handler.post(command);
    }
}
