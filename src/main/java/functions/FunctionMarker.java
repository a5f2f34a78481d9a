package functions;

/**
 * Marker for the function-like interfaces in app.bridge.
 */
public interface FunctionMarker {
}
