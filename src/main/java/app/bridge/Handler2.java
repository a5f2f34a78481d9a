package app.bridge;

public interface Handler2 extends functions.FunctionMarker {
    // No methods, just marker
}
