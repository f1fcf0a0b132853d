/*
 * Describes a material video, including its ids, name, URLs, md5, travel link, duration and size,
 * and parcels it field by field. The parcel constructor and writeToParcel must list the fields in
 * the same order, so any new field has to be added at the same position in both.
 */
package com.duowan.live.anchor.uploadvideo.info

import android.os.Parcel
import android.os.Parcelable

class MateralVideo() : Parcelable {
    var id: Long = 0
    var name: String? = null
    var logoUrl: String? = null
    var fileUrl: String? = null
    var md5: String? = null
    /**
     * Nullable Long, so it is parceled with writeValue and readValue, which keep null distinct
     * from 0, unlike writeLong.
     */
    var travelId: Long? = null
    var travelUrl: String? = null
    var duration: Long = 0
    var width: Int = 0
    var height: Int = 0

    constructor(parcel: Parcel) : this() {
        id = parcel.readLong()
        name = parcel.readString()
        logoUrl = parcel.readString()
        fileUrl = parcel.readString()
        md5 = parcel.readString()
        // The safe cast yields null when the stored value was null or is not a Long.
        travelId = parcel.readValue(Long::class.java.classLoader) as? Long
        travelUrl = parcel.readString()
        duration = parcel.readLong()
        width = parcel.readInt()
        height = parcel.readInt()
    }

    /**
     * Lists every field, for logging.
     */
    override fun toString(): String {
        return "MateralVideo(id=$id, name=$name, logoUrl=$logoUrl, fileUrl=$fileUrl, md5=$md5, travelId=$travelId, travelUrl=$travelUrl, duration=$duration, width=$width, height=$height)"
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(id)
        parcel.writeString(name)
        parcel.writeString(logoUrl)
        parcel.writeString(fileUrl)
        parcel.writeString(md5)
        // writeValue stores a type tag before the value, so this entry takes more space than a
        // plain long.
        parcel.writeValue(travelId)
        parcel.writeString(travelUrl)
        parcel.writeLong(duration)
        parcel.writeInt(width)
        parcel.writeInt(height)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<MateralVideo> {
        override fun createFromParcel(parcel: Parcel): MateralVideo {
            return MateralVideo(parcel)
        }

        /**
         * Returns an array whose slots are all null, as Parcelable.Creator expects.
         */
        override fun newArray(size: Int): Array<MateralVideo?> {
            return arrayOfNulls(size)
        }
    }


}
