package app.bridge;

/**
 * Declares nothing of its own; implementations get only the FunctionMarker supertype.
 */
public interface Observer extends functions.FunctionMarker {
    // No methods or fields, just tagging the interface
}
