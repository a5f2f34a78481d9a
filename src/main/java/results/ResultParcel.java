/*
 * Carries an activity result code and its Intent through a Parcel or a Bundle. writeToParcel
 * writes the int first and the Intent second, and CREATOR reads them back in that same order to
 * rebuild the object.
 */
package results;

import android.content.Intent;
import android.os.Parcel;
import android.os.Parcelable;

/**
 * An activity result: its code and data.
 */
public final class ResultParcel implements Parcelable {
    public final int resultCode;
    public final Intent data;

    public ResultParcel(int resultCode, Intent data) {
        this.resultCode = resultCode;
        this.data = data;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(resultCode);
        dest.writeParcelable(data, flags);
    }

    public static final Creator<ResultParcel> CREATOR = new Creator<ResultParcel>() {
        @Override
        public ResultParcel createFromParcel(Parcel source) {
            // The read order must match writeToParcel or the fields come back swapped or corrupt;
            // the Intent's class loader is used to unmarshal the data, which may be null.
            return new ResultParcel(source.readInt(), source.readParcelable(Intent.class.getClassLoader()));
        }

        @Override
        public ResultParcel[] newArray(int size) {
            return new ResultParcel[size];
        }
    };
}
