/*
 * Holds the result of an admin announcement setting as an integer code plus an optional nested
 * InterceptReasonView, and moves it across JCE streams and Android parcels. writeTo emits
 * SettingResult under tag 0, and emits the nested view under tag 1 only when it is non-null.
 * readFrom reads the same tags back, so the tag numbers in the two methods must stay paired.
 * Parceling wraps that JCE form: writeToParcel stores the encoded bytes as one byte array, and
 * CREATOR decodes them into a fresh instance.
 */
package com.calnorel.wup.nimo_buss;

import android.os.Parcel;
import android.os.Parcelable;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;

import java.util.Arrays;

public class AnnouncementSettingByAdminRsp extends JceStruct implements Cloneable, Parcelable {
    /**
     * Reverses writeToParcel: it takes the single byte array that method wrote and runs readFrom
     * on a new default instance.
     */
    public static final Creator<AnnouncementSettingByAdminRsp> CREATOR = new Creator<AnnouncementSettingByAdminRsp>() {
        public AnnouncementSettingByAdminRsp createFromParcel(Parcel parcel) {
            byte[] bytes = parcel.createByteArray();
            JceInputStream jceInputStream = new JceInputStream();
            jceInputStream.warp(bytes);
            AnnouncementSettingByAdminRsp announcementSettingByAdminRsp = new AnnouncementSettingByAdminRsp();
            announcementSettingByAdminRsp.readFrom(jceInputStream);
            return announcementSettingByAdminRsp;
        }

        public AnnouncementSettingByAdminRsp[] newArray(int size) {
            return new AnnouncementSettingByAdminRsp[size];
        }
    };
    /**
     * Shared by all instances and built lazily in readFrom, where it is handed to the stream as
     * the template for reading tag 1.
     */
    static InterceptReasonView cache_interceptReasonView;
    public InterceptReasonView interceptReasonView = null;
    public int SettingResult = 0;

    /**
     * Each setter receives the field's own value, so a default instance keeps SettingResult 0 and
     * a null interceptReasonView.
     */
    public AnnouncementSettingByAdminRsp() {
        setSettingResult(this.SettingResult);
        setInterceptReasonView(this.interceptReasonView);
    }

    public int describeContents() {
        return 0;
    }

    public String fullClassName() {
        return "com.calnorel.wup.nimo_buss.AnnouncementSettingByAdminRsp";
    }

    public String className() {
        return "NimoBuss.AnnouncementSettingByAdminRsp";
    }

    public void writeToParcel(Parcel parcel, int flags) {
        JceOutputStream jceOutputStream = new JceOutputStream();
        writeTo(jceOutputStream);
        parcel.writeByteArray(jceOutputStream.toByteArray());
    }

    /**
     * Object.clone copies shallowly, so the clone shares the same InterceptReasonView object; the
     * catch branch yields null rather than throwing.
     */
    public Object clone() {
        try {
            return super.clone();
        } catch (CloneNotSupportedException e) {
            return null;
        }
    }

    public InterceptReasonView getInterceptReasonView() {
        return this.interceptReasonView;
    }

    public int getSettingResult() {
        return this.SettingResult;
    }

    public void display(StringBuilder stringBuilder, int level) {
        JceDisplayer jceDisplayer = new JceDisplayer(stringBuilder, level);
        jceDisplayer.display(this.SettingResult, "SettingResult");
        jceDisplayer.display(this.interceptReasonView, "interceptReasonView");
    }

    public AnnouncementSettingByAdminRsp(int settingResult, InterceptReasonView interceptReasonView) {
        setSettingResult(settingResult);
        setInterceptReasonView(interceptReasonView);
    }

    public void setSettingResult(int settingResult) {
        this.SettingResult = settingResult;
    }

    public void setInterceptReasonView(InterceptReasonView interceptReasonView) {
        this.interceptReasonView = interceptReasonView;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Requires the exact runtime class, so a subclass instance never equals this one; hashCode
        // hashes the same two fields, so equal objects hash alike.
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        AnnouncementSettingByAdminRsp announcementSettingByAdminRsp = (AnnouncementSettingByAdminRsp) obj;
        if (!JceUtil.equals(this.SettingResult, announcementSettingByAdminRsp.SettingResult) || !JceUtil.equals(this.interceptReasonView, announcementSettingByAdminRsp.interceptReasonView)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        return Arrays.hashCode(new Object[]{Integer.valueOf(JceUtil.hashCode(this.SettingResult)), Integer.valueOf(JceUtil.hashCode(this.interceptReasonView))});
    }

    public void readFrom(JceInputStream jceInputStream) {
        // With the required flag false, the current SettingResult is the fallback when tag 0 is
        // absent.
        setSettingResult(jceInputStream.read(this.SettingResult, 0, false));
        if (cache_interceptReasonView == null) {
            cache_interceptReasonView = new InterceptReasonView();
        }
        setInterceptReasonView((InterceptReasonView) jceInputStream.read(cache_interceptReasonView, 1, false));
    }

    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.write(this.SettingResult, 0);
        // A null view is omitted, so tag 1 is simply missing from the bytes rather than written
        // empty.
        if (this.interceptReasonView != null) {
            jceOutputStream.write(this.interceptReasonView, 1);
        }
    }
}
