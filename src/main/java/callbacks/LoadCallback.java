package callbacks;

/**
 * Told the loaded value, or the reason loading failed.
 */
public interface LoadCallback {
    void onLoaded(Object value);

    /**
     * CallbackRunnable passes its status here unchanged as reason.
     */
    void onFailed(int reason);
}
