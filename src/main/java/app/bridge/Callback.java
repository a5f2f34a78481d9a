/*
 * Tags a kotlin.Function type with a single two-argument apply method.
 */
package app.bridge;

public interface Callback extends kotlin.Function<Object> {
    Object apply(Object a, Object b);
}
