/*
 * Holds a PK ID, a PKUserBase and an int result, and moves them through JCE tags 0, 1 and 2.
 * writeTo and readFrom must use the same tag numbers. writeToParcel wraps the bytes from writeTo
 * in one Parcel byte array, and CREATOR unwraps that array into a fresh instance through readFrom.
 * equals, hashCode and display all cover the same three fields.
 */
package com.calnorel.wup.pkbase;

import android.os.Parcel;
import android.os.Parcelable;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;

import java.util.Arrays;

public class NotifyAnswerPK extends JceStruct
        implements Cloneable, Parcelable {

    /**
     * Field initializers have already run here, so each setter stores the default back: lPKID 0,
     * to null, iResult 0.
     */
    public NotifyAnswerPK() {
        setLPKID(this.lPKID);
        setTo(this.to);
        setIResult(this.iResult);
    }

    public NotifyAnswerPK(long lPKID, PKUserBase to, int iResult) {
        setLPKID(lPKID);
        setTo(to);
        setIResult(iResult);
    }

    public long     lPKID   = 0L;
    public PKUserBase to     = null;
    public int  iResult = 0;

    public void display(StringBuilder _os, int _level) {
        JceDisplayer _ds = new JceDisplayer(_os, _level);
        _ds.display(this.lPKID, "lPKID");
        _ds.display(this.to, "to");
        _ds.display(this.iResult, "iResult");
    }

    public boolean equals(Object o) {
        if (this == o) return true;
        // An exact class match is required, so a subclass instance never equals a NotifyAnswerPK.
        if (o == null || getClass() != o.getClass()) return false;
        NotifyAnswerPK other = (NotifyAnswerPK)o;

        return ((JceUtil.equals(this.lPKID, other.lPKID)) && (JceUtil.equals(this.to, other.to)) && (JceUtil.equals(this.iResult, other.iResult)));
    }

    /**
     * Delegates to the superclass clone; if that throws CloneNotSupportedException, the method
     * returns null.
     */
    public Object clone() {
        Object o = null;
        try {
            o = super.clone();
        } catch (CloneNotSupportedException ex) {
        }
        return o;
    }

    public int getIResult() {
        return this.iResult;
    }

    public long getLPKID() {
        return this.lPKID;
    }

    public PKUserBase getTo() {
        return this.to;
    }

    public int hashCode() {
        return Arrays.hashCode(new int[]{
                JceUtil.hashCode(this.lPKID),
                JceUtil.hashCode(this.to),
                JceUtil.hashCode(this.iResult)});
    }

    /**
     * Shared by every instance and created once, on the first readFrom. It only serves as the type
     * sample handed to the stream for tag 1.
     */
    static PKUserBase cachedTo;

    public void readFrom(JceInputStream _is) {
        // With the required flag false, a missing tag returns the value passed in, so the current
        // field value survives; on a new instance that value is 0.
        setLPKID(_is.read(this.lPKID, 0, false));

        if (cachedTo == null) {
            cachedTo = new PKUserBase();
        }
        setTo((PKUserBase)_is.read(cachedTo, 1, false));

        setIResult(_is.read(this.iResult, 2, false));
    }

    public void setIResult(int iResult) {
        this.iResult = iResult;
    }

    public void setLPKID(long lPKID) {
        this.lPKID = lPKID;
    }

    public void setTo(PKUserBase to) {
        this.to = to;
    }

    public void writeTo(JceOutputStream _os) {
        _os.write(this.lPKID, 0);

        // A null to is left out of the stream entirely, while tags 0 and 2 are always written.
        if (this.to != null)
            _os.write(this.to, 1);
        _os.write(this.iResult, 2);
    }

    public static final Parcelable.Creator<NotifyAnswerPK> CREATOR = new Parcelable.Creator<NotifyAnswerPK>() {
        public NotifyAnswerPK createFromParcel(Parcel source) {
            byte[] mData = source.createByteArray();
            JceInputStream _is = new JceInputStream();
            _is.warp(mData);
            NotifyAnswerPK result = new NotifyAnswerPK();
            result.readFrom(_is);
            return result;
        }

        public NotifyAnswerPK[] newArray(int size) {
            return new NotifyAnswerPK[size];
        }
    };

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel dest, int flags) {
        JceOutputStream _os = new JceOutputStream();
        writeTo(_os);

        dest.writeByteArray(_os.toByteArray());
    }
    public String className() {
        return "Nimo.NotifyAnswerPK";
    }

    public String fullClassName() {
        return "com.calnorel.wup.pkbase.NotifyAnswerPK";
    }
}
