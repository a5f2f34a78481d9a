/*
 * Reads the ResultParcel stored under a key in a Bundle, using the class-typed getParcelable
 * lookup.
 */
package oscompat;

import android.os.Bundle;

import results.ResultParcel;

public final class BundleParcels {
    public static ResultParcel getResult(String key, Bundle bundle) {
        return bundle.getParcelable(key, ResultParcel.class);
    }
}
