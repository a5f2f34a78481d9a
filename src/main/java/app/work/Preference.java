/*
 * Immutable key and nullable long value. Equality compares both fields, and the hash is 31 times
 * the key's hash plus the value's hash, or 0 when the value is null.
 */
package app.work;

import kotlin.jvm.internal.Intrinsics;

public final class Preference {
    public final String key;
    public final Long value;

    public Preference(String key, Long value) {
        this.key = key;
        this.value = value;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Preference)) {
            return false;
        }
        Preference other = (Preference) obj;
        if (!Intrinsics.areEqual(this.key, other.key)) {
            return false;
        }
        return Intrinsics.areEqual(this.value, other.value);
    }

    public int hashCode() {
        // Calls key.hashCode() directly, so hashing needs a non-null key even though equals
        // compares keys null-tolerantly.
        int result = this.key.hashCode() * 31;
        Long l = this.value;
        return result + (l == null ? 0 : l.hashCode());
    }

    public String toString() {
        return "Preference(key=" + this.key + ", value=" + this.value + ")";
    }
}
