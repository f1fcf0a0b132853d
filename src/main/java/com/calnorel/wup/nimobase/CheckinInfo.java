/*
 * Describes an activity by an id, a check-in state and a URL string, as a JCE struct that also
 * travels through Android Parcels. The fields map to tags 0, 1 and 2. writeToParcel encodes them
 * with writeTo into a byte array, and CREATOR decodes that array with readFrom into a new default
 * instance. equals compares all three fields, and hashCode mixes their JceUtil hashes.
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

public class CheckinInfo extends JceStruct implements Cloneable, Parcelable {

    public int iActivityID = 0;
    /**
     * Held as an int rather than a boolean; the code gives it no meaning beyond the value stored
     * and sent at tag 1.
     */
    public int iIsCheckin = 0;
    public String sActivityUrl = "";

    public CheckinInfo() {
        this.setIActivityID(this.iActivityID);
        this.setIIsCheckin(this.iIsCheckin);
        this.setSActivityUrl(this.sActivityUrl);
    }

    /**
     * Shallow copy: the clone shares the same sActivityUrl String object.
     */
    public Object clone() {
        Object o = null;

        try {
            o = super.clone();
        } catch (CloneNotSupportedException e) {
            ;
        }

        return o;
    }

    public String className() {
        return "Nimo.CheckinInfo";
    }

    public void display(StringBuilder sb, int level) {
        JceDisplayer _os = new JceDisplayer(sb, level);
        _os.display(this.iActivityID, "iActivityID");
        _os.display(this.iIsCheckin, "iIsCheckin");
        _os.display(this.sActivityUrl, "sActivityUrl");
    }

    public boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (null != o && this.getClass() == o.getClass()) {
            CheckinInfo t = (CheckinInfo) o;
            return !JceUtil.equals(this.iActivityID, t.iActivityID) ? false : (!JceUtil.equals(this.iIsCheckin, t.iIsCheckin) ? false : JceUtil.equals(this.sActivityUrl, t.sActivityUrl));
        } else {
            return false;
        }
    }

    public String fullClassName() {
        return "com.calnorel.wup.nimobase.CheckinInfo";
    }

    public int getIActivityID() {
        return this.iActivityID;
    }

    public int getIIsCheckin() {
        return this.iIsCheckin;
    }

    public String getSActivityUrl() {
        return this.sActivityUrl;
    }

    public int hashCode() {
        return Arrays.hashCode(new int[]{JceUtil.hashCode(this.iActivityID), JceUtil.hashCode(this.iIsCheckin), JceUtil.hashCode(this.sActivityUrl)});
    }

    public void readFrom(JceInputStream _is) {
        // The current values, 0 after construction, are passed in, so an absent tag leaves that
        // field at 0.
        this.setIActivityID(_is.read(this.iActivityID, 0, false));
        this.setIIsCheckin(_is.read(this.iIsCheckin, 1, false));
        // The URL is read with no fallback value, and writeTo omits it when null, so a null set
        // before encoding never reaches the bytes.
        this.setSActivityUrl(_is.readString(2, false));
    }

    public void setIActivityID(int iActivityID) {
        this.iActivityID = iActivityID;
    }

    public void setIIsCheckin(int iIsCheckin) {
        this.iIsCheckin = iIsCheckin;
    }

    public void setSActivityUrl(String sActivityUrl) {
        this.sActivityUrl = sActivityUrl;
    }

    public void writeTo(JceOutputStream _os) {
        _os.write(this.iActivityID, 0);
        _os.write(this.iIsCheckin, 1);
        if (null != this.sActivityUrl) {
            _os.write(this.sActivityUrl, 2);
        }

    }

    /**
     * Stores the arguments as given; a null URL is accepted and simply left out by writeTo.
     */
    public CheckinInfo(int iActivityID, int iIsCheckin, String sActivityUrl) {
        this.setIActivityID(iActivityID);
        this.setIIsCheckin(iIsCheckin);
        this.setSActivityUrl(sActivityUrl);
    }

    public int describeContents() {
        return 0;
    }

    public static final Creator<CheckinInfo> CREATOR = new Creator<CheckinInfo>() {
        public CheckinInfo createFromParcel(Parcel source) {
            byte[] data = source.createByteArray();
            JceInputStream is = new JceInputStream();
            is.warp(data);
            CheckinInfo _result = new CheckinInfo();
            _result.readFrom(is);
            return _result;
        }

        public CheckinInfo[] newArray(int size) {
            return new CheckinInfo[size];
        }
    };


    /**
     * The parcel holds only the JCE bytes, so flags is not consulted and the layout is decided
     * entirely by writeTo.
     */
    public void writeToParcel(Parcel _out, int flags) {
        JceOutputStream os = new JceOutputStream();
        this.writeTo(os);
        _out.writeByteArray(os.toByteArray());
    }
}
