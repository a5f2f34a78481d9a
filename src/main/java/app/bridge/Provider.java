package app.bridge;

/**
 * Empty tag type; all it adds is the FunctionMarker supertype.
 */
public interface Provider extends functions.FunctionMarker {
    // Marker interface
}
