/*
 * Wraps an ArrayMap from object to object. get and put return exactly what the ArrayMap returns,
 * which is null for an absent key.
 */
package collection;

import android.util.ArrayMap;

/**
 * Maps each menu to its wrapper.
 */
public final class IndexedMap {
    public final ArrayMap<Object, Object> map = new ArrayMap<>();

    public Object get(Object key) {
        return map.get(key);
    }

    public Object put(Object key, Object value) {
        return map.put(key, value);
    }
}
