package app.bridge;

/**
 * Declares nothing of its own; implementations get only the kotlin.Function supertype.
 */
public interface Observer extends kotlin.Function<Object> {
    // No methods or fields, just tagging the interface
}
