package u;

/**
 * Holds the app's restriction status for MainActivityTask.
 */
public final class RestrictionStatus {
    /**
     * Null until set; the tests store Integer status codes such as 3 and 4.
     */
    public Object value;

    public Object get() {
        return value;
    }

    public void set(Object value) {
        this.value = value;
    }
}
