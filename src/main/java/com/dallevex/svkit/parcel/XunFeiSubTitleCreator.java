/*
 * Parcelable creator for XunFeiSubTitle: reading is delegated to the XunFeiSubTitle Parcel
 * constructor, and newArray returns null-filled XunFeiSubTitle arrays of the given size.
 */
package com.dallevex.svkit.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import com.dallevex.svkit.basic.entity.XunFeiSubTitle;

public final class XunFeiSubTitleCreator implements Parcelable.Creator<XunFeiSubTitle> {

    @Override
    public XunFeiSubTitle createFromParcel(Parcel source) {
        return new XunFeiSubTitle(source);
    }

    @Override
    public XunFeiSubTitle[] newArray(int size) {
        return new XunFeiSubTitle[size];
    }

}
