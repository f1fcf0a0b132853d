/*
 * Carries a page url and title between Android components as a Parcelable. A Builder collects both
 * values, and build() copies them into a new instance. The Parcel constructor and writeToParcel
 * handle the fields in the same order.
 */
package com.duowan.live.anchor.uploadvideo.webview.api

import android.os.Parcel
import android.os.Parcelable

class WebViewInfo() : Parcelable {
    var url: String? = null
    var title : String? = null

    /**
     * Must read in the order writeToParcel writes, url then title; either may be null.
     */
    constructor(pIn: Parcel) : this() {
        url = pIn.readString()
        title = pIn.readString()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(url)
        parcel.writeString(title)
    }

    override fun describeContents(): Int = 0


    companion object CREATOR : Parcelable.Creator<WebViewInfo> {
        override fun createFromParcel(parcel: Parcel): WebViewInfo {
            return WebViewInfo(parcel)
        }

        override fun newArray(size: Int): Array<WebViewInfo?> {
            return arrayOfNulls(size)
        }
    }

    class Builder {
        var mUrl: String? = null
        var mTitle: String? = null

        fun setUrl(url: String?): Builder {
            mUrl = url
            return this
        }

        fun setTitle(title : String?) : Builder {
            mTitle = title
            return this
        }

        /**
         * Each call makes a fresh instance, so one Builder can produce several objects.
         */
        fun build(): WebViewInfo {
            val webInfo = WebViewInfo()
            webInfo.url = mUrl
            webInfo.title = mTitle
            return webInfo
        }
    }


}
