/*
 * Carries a popup record as a JCE struct that can also be sent through an Android Parcel: a long
 * id, four strings and two ints. writeTo and readFrom use tags 0 to 4 for the id and strings, then
 * tags 6 and 7 for the two ints. Neither method uses tag 5, and both sides must keep the same
 * numbers. writeToParcel puts the JCE bytes into the Parcel, and CREATOR restores them via
 * readFrom on a default instance. equals and hashCode cover all seven fields.
 */
package com.calnorel.wup.nimobase;

import android.os.Parcel;
import android.os.Parcelable;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;

import java.util.Arrays;

public class PopupData extends JceStruct implements Cloneable, Parcelable
{
    public static final Parcelable.Creator<PopupData> CREATOR;
    public long lPopupId;
    public String sUrl;
    public String sTitle;
    public String sContent;
    public String sLinkUrl;
    public int iSourceType;
    public int iPopupStyleType;
    
    /**
     * Each field gets its default first and is then passed through its setter. A default instance
     * therefore has id 0, four empty strings and both ints at 0.
     */
    public PopupData() {
        this.lPopupId = 0L;
        this.sUrl = "";
        this.sTitle = "";
        this.sContent = "";
        this.sLinkUrl = "";
        this.iSourceType = 0;
        this.iPopupStyleType = 0;
        this.setLPopupId(this.lPopupId);
        this.setSUrl(this.sUrl);
        this.setSTitle(this.sTitle);
        this.setSContent(this.sContent);
        this.setSLinkUrl(this.sLinkUrl);
        this.setISourceType(this.iSourceType);
        this.setIPopupStyleType(this.iPopupStyleType);
    }
    
    /**
     * Arguments are stored unchecked. A null string given here is later skipped by writeTo rather
     * than written.
     */
    public PopupData(final long lPopupId, final String sUrl, final String sTitle, final String sContent, final String sLinkUrl, final int iSourceType, final int iPopupStyleType) {
        this.lPopupId = 0L;
        this.sUrl = "";
        this.sTitle = "";
        this.sContent = "";
        this.sLinkUrl = "";
        this.iSourceType = 0;
        this.iPopupStyleType = 0;
        this.setLPopupId(lPopupId);
        this.setSUrl(sUrl);
        this.setSTitle(sTitle);
        this.setSContent(sContent);
        this.setSLinkUrl(sLinkUrl);
        this.setISourceType(iSourceType);
        this.setIPopupStyleType(iPopupStyleType);
    }
    
    public String className() {
        return "Nimo.PopupData";
    }
    
    /**
     * Shallow copy via Object.clone: all seven fields are copied as they are, and the copy refers
     * to the same String objects as the original.
     */
    public Object clone() {
        Object o = null;
        try {
            o = super.clone();
        }
        catch (CloneNotSupportedException ex) {}
        return o;
    }
    
    public int describeContents() {
        return 0;
    }
    
    /**
     * Appends each field with its name to sb in declaration order, with n passed to JceDisplayer
     * as its level.
     */
    public void display(final StringBuilder sb, final int n) {
        final JceDisplayer jceDisplayer = new JceDisplayer(sb, n);
        jceDisplayer.display(this.lPopupId, "lPopupId");
        jceDisplayer.display(this.sUrl, "sUrl");
        jceDisplayer.display(this.sTitle, "sTitle");
        jceDisplayer.display(this.sContent, "sContent");
        jceDisplayer.display(this.sLinkUrl, "sLinkUrl");
        jceDisplayer.display(this.iSourceType, "iSourceType");
        jceDisplayer.display(this.iPopupStyleType, "iPopupStyleType");
    }
    
    public boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || this.getClass() != o.getClass()) {
            return false;
        }
        final PopupData popupData = (PopupData)o;
        // Compares the fields one by one in declaration order and stops at the first difference.
        // hashCode below uses the same seven fields, so equal objects hash alike.
        return JceUtil.equals(this.lPopupId, popupData.lPopupId) && JceUtil.equals(this.sUrl, popupData.sUrl) && JceUtil.equals(this.sTitle, popupData.sTitle) && JceUtil.equals(this.sContent, popupData.sContent) && JceUtil.equals(this.sLinkUrl, popupData.sLinkUrl) && JceUtil.equals(this.iSourceType, popupData.iSourceType) && JceUtil.equals(this.iPopupStyleType, popupData.iPopupStyleType);
    }
    
    public String fullClassName() {
        return "com.duowan.Nimo.PopupData";
    }
    
    public int getIPopupStyleType() {
        return this.iPopupStyleType;
    }
    
    public int getISourceType() {
        return this.iSourceType;
    }
    
    public long getLPopupId() {
        return this.lPopupId;
    }
    
    public String getSContent() {
        return this.sContent;
    }
    
    public String getSLinkUrl() {
        return this.sLinkUrl;
    }
    
    public String getSTitle() {
        return this.sTitle;
    }
    
    public String getSUrl() {
        return this.sUrl;
    }
    
    public int hashCode() {
        return Arrays.hashCode(new int[] { JceUtil.hashCode(this.lPopupId), JceUtil.hashCode(this.sUrl), JceUtil.hashCode(this.sTitle), JceUtil.hashCode(this.sContent), JceUtil.hashCode(this.sLinkUrl), JceUtil.hashCode(this.iSourceType), JceUtil.hashCode(this.iPopupStyleType) });
    }
    
    public void readFrom(final JceInputStream jceInputStream) {
        // Numeric reads pass the current field value as the fallback, so an absent optional tag
        // keeps 0 on a fresh instance. readString is given no such fallback.
        this.setLPopupId(jceInputStream.read(this.lPopupId, 0, false));
        this.setSUrl(jceInputStream.readString(1, false));
        this.setSTitle(jceInputStream.readString(2, false));
        this.setSContent(jceInputStream.readString(3, false));
        this.setSLinkUrl(jceInputStream.readString(4, false));
        // Jumps from tag 4 to tag 6, matching writeTo. Nothing here reads tag 5.
        this.setISourceType(jceInputStream.read(this.iSourceType, 6, false));
        this.setIPopupStyleType(jceInputStream.read(this.iPopupStyleType, 7, false));
    }
    
    public void setIPopupStyleType(final int iPopupStyleType) {
        this.iPopupStyleType = iPopupStyleType;
    }
    
    public void setISourceType(final int iSourceType) {
        this.iSourceType = iSourceType;
    }
    
    public void setLPopupId(final long lPopupId) {
        this.lPopupId = lPopupId;
    }
    
    public void setSContent(final String sContent) {
        this.sContent = sContent;
    }
    
    public void setSLinkUrl(final String sLinkUrl) {
        this.sLinkUrl = sLinkUrl;
    }
    
    public void setSTitle(final String sTitle) {
        this.sTitle = sTitle;
    }
    
    public void setSUrl(final String sUrl) {
        this.sUrl = sUrl;
    }
    
    public void writeTo(final JceOutputStream jceOutputStream) {
        // The id and both ints are always written, and strings only when non-null. Example: with
        // sTitle null, the stream carries tags 0, 1, 3, 4, 6 and 7.
        jceOutputStream.write(this.lPopupId, 0);
        if (this.sUrl != null) {
            jceOutputStream.write(this.sUrl, 1);
        }
        if (this.sTitle != null) {
            jceOutputStream.write(this.sTitle, 2);
        }
        if (this.sContent != null) {
            jceOutputStream.write(this.sContent, 3);
        }
        if (this.sLinkUrl != null) {
            jceOutputStream.write(this.sLinkUrl, 4);
        }
        jceOutputStream.write(this.iSourceType, 6);
        jceOutputStream.write(this.iPopupStyleType, 7);
    }
    
    public void writeToParcel(final Parcel parcel, final int n) {
        final JceOutputStream jceOutputStream = new JceOutputStream();
        this.writeTo(jceOutputStream);
        // Stores the whole struct as one byte array. createFromParcel must read it back with
        // createByteArray.
        parcel.writeByteArray(jceOutputStream.toByteArray());
    }
    
    static {
        CREATOR = (Parcelable.Creator)new Parcelable.Creator() {
            public PopupData createFromParcel(final Parcel parcel) {
                final byte[] byteArray = parcel.createByteArray();
                final JceInputStream jceInputStream = new JceInputStream();
                jceInputStream.warp(byteArray);
                // A default instance is filled by readFrom, so numeric fields missing from the
                // bytes stay 0 and present tags overwrite the defaults.
                final PopupData popupData = new PopupData();
                popupData.readFrom(jceInputStream);
                return popupData;
            }
            
            // Required by Parcelable.Creator for typed arrays. The slots of the new array start
            // out null.
            public PopupData[] newArray(final int n) {
                return new PopupData[n];
            }
        };
    }
}
