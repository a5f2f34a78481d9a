package app.monitor;

/**
 * Reports the alert service's progress, completion and errors.
 */
public interface ProgressListener {
    void showProgressNotification(int percent);

    void showCompletionNotification(int totalDeleted);

    /**
     * Only the message text arrives, not the exception behind it.
     */
    void onError(String errorMessage);
}
