package app.bridge;

/**
 * Empty tag type; all it adds is the kotlin.Function supertype.
 */
public interface Provider extends kotlin.Function<Object> {
    // Marker interface
}
