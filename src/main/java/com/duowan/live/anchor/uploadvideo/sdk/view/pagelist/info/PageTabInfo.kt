/*
 * Holds one tab: its type, id, title and the PageSubInfo pages shown under it, and makes it
 * Parcelable. The page list is written with writeList. Each PageSubInfo inside it therefore goes
 * through its own Parcelable writeToParcel and CREATOR. Only the fields PageSubInfo itself parcels
 * survive for those pages. Read and write order must stay identical, and CREATOR rebuilds the tab
 * as PageTabInfo<Any>.
 */
package com.duowan.live.anchor.uploadvideo.sdk.view.pagelist.info

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.reflect.TypeToken
import java.util.ArrayList

data class PageTabInfo<T>(
    var type: Int? = null,
    var id: String? = null,
    var title: String? = null,
    var list: ArrayList<PageSubInfo<T>> = arrayListOf(),
) : Parcelable {
    /**
     * Field order mirrors writeToParcel: type, id, title, then the page list.
     */
    constructor(parcel: Parcel) : this() {
        type = parcel.readValue(Int::class.java.classLoader) as? Int
        id = parcel.readString()
        title = parcel.readString()
        list = ArrayList<PageSubInfo<T>>()
        val typeToken = object : TypeToken<List<PageSubInfo<T>>>() {}
        parcel.readList(list, typeToken.type.javaClass.classLoader)
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeValue(type)
        parcel.writeString(id)
        parcel.writeString(title)
        // An empty list is written as a zero-length list, not as null, so the restored tab also
        // gets an empty list.
        parcel.writeList(list)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<PageTabInfo<*>> {
            override fun createFromParcel(parcel: Parcel): PageTabInfo<*> {
                return PageTabInfo<Any>(parcel)
            }

            override fun newArray(size: Int): Array<PageTabInfo<*>?> {
                return arrayOfNulls(size)
            }
        }
    }

}
