/*
 * Holds one subtitle entry as four strings (bg, ed, onebest, speaker) with plain getters and
 * setters. It can be passed as a Parcel or through Java serialization.
 */
package com.dallevex.svkit.basic.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.dallevex.svkit.parcel.XunFeiSubTitleCreator;

import java.io.Serializable;

public class XunFeiSubTitle implements Parcelable, Serializable {
    public String bg;
    public String ed;
    public String onebest;
    public String speaker;

    public String getBg() {
        return bg;
    }

    public String getEd() {
        return ed;
    }

    public String getOnebest() {
        return onebest;
    }

    public String getSpeaker() {
        return speaker;
    }

    public void setBg(String bg) {
        this.bg = bg;
    }

    public void setEd(String ed) {
        this.ed = ed;
    }

    public void setOnebest(String onebest) {
        this.onebest = onebest;
    }

    public void setSpeaker(String speaker) {
        this.speaker = speaker;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Parcelable requires this static CREATOR field. Rebuilding from a Parcel is delegated to
     * XunFeiSubTitleCreator.
     */
    public static final Creator<XunFeiSubTitle> CREATOR = new XunFeiSubTitleCreator();

    /**
     * The order bg, ed, onebest, speaker must match the reads in the Parcel constructor below, or
     * the fields come back swapped.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.bg);
        dest.writeString(this.ed);
        dest.writeString(this.onebest);
        dest.writeString(this.speaker);
    }

    public XunFeiSubTitle() {
    }

    public XunFeiSubTitle(Parcel in) {
        this.bg = in.readString();
        this.ed = in.readString();
        this.onebest = in.readString();
        this.speaker = in.readString();
    }
}
