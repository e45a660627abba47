/*
 * Carries one status between screens through a Parcel. writeToParcel writes path and then name,
 * and createFromParcel reads them back in that same order, so the two methods must change
 * together.
 */
package app.data;

import android.os.Parcel;
import android.os.Parcelable;

/** One status file: its path (a file path or a content URI) and its display name. */
public class StatusItem implements Parcelable {
    public String path;
    public String name;

    public StatusItem(String path, String name) {
        this.path = path;
        this.name = name;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(path);
        dest.writeString(name);
    }

    public static final Creator<StatusItem> CREATOR = new Creator<StatusItem>() {
        @Override
        public StatusItem createFromParcel(Parcel in) {
            // Java evaluates the arguments left to right, so the first readString gives path and
            // the second gives name, matching the write order.
            return new StatusItem(in.readString(), in.readString());
        }

        @Override
        public StatusItem[] newArray(int size) {
            return new StatusItem[size];
        }
    };
}
