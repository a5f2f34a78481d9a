package fontload;

/**
 * A loaded value and its status; 0 means loaded.
 */
public final class LoadResult {
    public final Object value;
    public final int status;

    public LoadResult(Object value, int status) {
        this.value = value;
        this.status = status;
    }
}
