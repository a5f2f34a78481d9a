package app.bridge;

public interface Handler2 extends kotlin.Function<Object> {
    // No methods, just marker
}
