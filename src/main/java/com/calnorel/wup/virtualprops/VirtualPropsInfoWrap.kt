/*
 * Pairs a VirtualPropsInfo with a private selection flag so both cross an Android Parcel together.
 * writeToParcel stores the flag as one byte and then the nested parcelable. The parcel constructor
 * reads them back in that same order, and CREATOR rebuilds instances through that constructor.
 */
package com.calnorel.wup.virtualprops

import android.os.Parcel
import android.os.Parcelable

class VirtualPropsInfoWrap() : Parcelable {
    private var selected: Boolean = false
    lateinit var propsInfo: VirtualPropsInfo
    constructor(parcel: Parcel) : this() {
        selected = parcel.readByte() != 0.toByte()
        propsInfo = parcel.readParcelable(VirtualPropsInfo::class.java.classLoader)!!
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeByte(if (selected) 1 else 0)
        parcel.writeParcelable(propsInfo, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<VirtualPropsInfoWrap> {
        override fun createFromParcel(parcel: Parcel): VirtualPropsInfoWrap {
            return VirtualPropsInfoWrap(parcel)
        }

        override fun newArray(size: Int): Array<VirtualPropsInfoWrap?> {
            return arrayOfNulls(size)
        }
    }


}
