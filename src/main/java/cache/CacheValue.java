/*
 * Recreates parceled beans for Parcelable: one creator class serves two bean types, and the int
 * given at construction selects which bean and which array type are built.
 */
package cache;

import android.os.Parcel;
import android.os.Parcelable;

import com.fennetia.dqbrowser.bean.NovCategoryData;
import com.fennetia.dqbrowser.bean.WebSitInfo;

/**
 * The Parcelable creator of the beans, chosen by type: 4 reads a NovCategoryData, any other type a
 * WebSitInfo, in the order that their writeToParcel writes.
 */
@SuppressWarnings("unchecked")
public final class CacheValue<T> implements Parcelable.Creator<T> {
    private final int type;

    public CacheValue(int type) {
        this.type = type;
    }

    @Override
    public T createFromParcel(Parcel in) {
        if (type == 4) {
            // Java evaluates constructor arguments left to right, so the two ints and then the
            // string are read in exactly that order.
            return (T) new NovCategoryData(in.readInt(), in.readInt(), in.readString());
        }
        return (T) new WebSitInfo(in.readString(), in.readInt(), in.readString(), in.readString(), in.readString());
    }

    @Override
    public T[] newArray(int size) {
        return (T[]) (type == 4 ? new NovCategoryData[size] : new WebSitInfo[size]);
    }
}
