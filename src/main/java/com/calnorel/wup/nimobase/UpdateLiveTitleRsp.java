/*
 * Holds an int code and an error-message string, encoded as JCE tags 0 and 1 by writeTo and
 * decoded from the same tags by readFrom. Parcel support stores the JCE bytes as one byte array
 * and rebuilds an instance through CREATOR and readFrom. equals and hashCode compare and hash both
 * fields.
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

public class UpdateLiveTitleRsp extends JceStruct implements Cloneable, Parcelable {
    public static final Creator<UpdateLiveTitleRsp> CREATOR = new Creator<UpdateLiveTitleRsp>() {
        // Starts from a default instance, so if tag 0 is absent, iCode stays 0.
        public UpdateLiveTitleRsp createFromParcel(Parcel parcel) {
            byte[] data = parcel.createByteArray();
            JceInputStream is = new JceInputStream();
            is.warp(data);
            UpdateLiveTitleRsp result = new UpdateLiveTitleRsp();
            result.readFrom(is);
            return result;
        }

        public UpdateLiveTitleRsp[] newArray(int size) {
            return new UpdateLiveTitleRsp[size];
        }
    };
    /**
     * Defaults of 0 and empty string, which the no-argument constructor passes back through the
     * setters.
     */
    public int iCode = 0;
    public String sErrMsg = "";

    public UpdateLiveTitleRsp() {
        setICode(this.iCode);
        setSErrMsg(this.sErrMsg);
    }

    public UpdateLiveTitleRsp(int iCode, String sErrMsg) {
        setICode(iCode);
        setSErrMsg(sErrMsg);
    }

    /**
     * Returns the cast super.clone() result, or null after a caught CloneNotSupportedException.
     */
    public Object clone() {
        try {
            Object cloned = super.clone();
            return (UpdateLiveTitleRsp) cloned;
        } catch (CloneNotSupportedException e) {
        }
        return null;
    }

    public void display(StringBuilder sb, int level) {
        JceDisplayer displayer = new JceDisplayer(sb, level);
        displayer.display(this.iCode, "iCode");
        displayer.display(this.sErrMsg, "sErrMsg");
    }

    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null) {
            return false;
        }
        if (getClass() != o.getClass()) {
            return false;
        }
        UpdateLiveTitleRsp other = (UpdateLiveTitleRsp) o;
        // Both fields must match through JceUtil, and the getClass test means a subclass instance
        // never compares equal.
        if ((JceUtil.equals(this.iCode, other.iCode)) && (JceUtil.equals(this.sErrMsg, other.sErrMsg))) {
            return true;
        }
        return false;
    }

    public String className() {
        return "Nimo.UpdateLiveTitleRsp";
    }

    public int describeContents() {
        return 0;
    }

    public String fullClassName() {
        return "com.calnorel.wup.nimobase.UpdateLiveTitleRsp";
    }

    public int getICode() {
        return this.iCode;
    }

    public String getSErrMsg() {
        return this.sErrMsg;
    }

    /**
     * Result is 31*(31+h0)+h1; if both field hashes were 0, this would be 31*31 = 961.
     */
    public int hashCode() {
        return Arrays.hashCode(new int[]{JceUtil.hashCode(this.iCode), JceUtil.hashCode(this.sErrMsg)});
    }

    /**
     * iCode keeps its current value when tag 0 is missing, while sErrMsg is always replaced by the
     * readString result.
     */
    public void readFrom(JceInputStream is) {
        setICode(is.read(this.iCode, 0, false));
        setSErrMsg(is.readString(1, false));
    }

    public void setICode(int iCode) {
        this.iCode = iCode;
    }

    public void setSErrMsg(String sErrMsg) {
        this.sErrMsg = sErrMsg;
    }

    /**
     * iCode is always written at tag 0, while sErrMsg is written at tag 1 only when non-null.
     */
    public void writeTo(JceOutputStream os) {
        os.write(this.iCode, 0);
        if (this.sErrMsg != null) {
            os.write(this.sErrMsg, 1);
        }
    }

    /**
     * Writes the JCE encoding as one byte array, the form createFromParcel reads back.
     */
    public void writeToParcel(Parcel parcel, int flags) {
        JceOutputStream os = new JceOutputStream();
        writeTo(os);
        parcel.writeByteArray(os.toByteArray());
    }
}
