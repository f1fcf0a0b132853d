/*
 * Holds one page of list items plus its paging state (type, id, title, whether more data exists,
 * which request filled it) and makes it Parcelable. writeToParcel and the Parcel constructor must
 * handle the same fields in the same order. Only type, id, title, hasMore, iPage and list cross
 * the parcel. itemCount, loading, initState and showCount come back with their constructor
 * defaults. CREATOR always rebuilds the object as PageSubInfo<Any>.
 */
package com.duowan.live.anchor.uploadvideo.sdk.view.pagelist.info

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.reflect.TypeToken
import java.util.ArrayList

data class PageSubInfo<T>(
    var type: Int? = null,
    var id: String? = null,
    var title: String? = null,
    var hasMore: Boolean = false,
    var itemCount: Int = 3,
    var iPage: Int = 0,//第几次请求返回的数据
    var list: ArrayList<T>? = null,
    private var loading: Boolean = false,
    private var initState: Boolean = true,
    private var showCount: Int = -1,
) : Parcelable {
    /**
     * Reads back in exactly the order writeToParcel writes, so a field added to one side must be
     * added to the other at the same position.
     */
    constructor(parcel: Parcel) : this() {
        // writeValue/readValue carry a type tag, so a null type survives the round trip, which
        // readInt could not do.
        type = parcel.readValue(Int::class.java.classLoader) as? Int
        id = parcel.readString()
        title = parcel.readString()
        // hasMore travels as one byte: 1 for true, 0 for false, as written in writeToParcel.
        hasMore = parcel.readByte() != 0.toByte()
        iPage = parcel.readInt()
        list = ArrayList<T>()
        val typeToken = object : TypeToken<List<T>>() {}
        parcel.readList(list!!, typeToken.type.javaClass.classLoader)
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeValue(type)
        parcel.writeString(id)
        parcel.writeString(title)
        parcel.writeByte(if (hasMore) 1 else 0)
        parcel.writeInt(iPage)
        // writeList writes each element with writeValue, so every T in the list must be a type
        // Parcel can write.
        parcel.writeList(list)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<PageSubInfo<*>> {
            override fun createFromParcel(parcel: Parcel): PageSubInfo<*> {
                return PageSubInfo<Any>(parcel)
            }

            override fun newArray(size: Int): Array<PageSubInfo<*>?> {
                return arrayOfNulls(size)
            }
        }
    }

}
