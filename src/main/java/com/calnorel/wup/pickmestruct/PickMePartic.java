/*
 * Holds a three-field record (a long id, an int count and a message string) and converts it to and
 * from Jce tags 0, 1 and 2. Android parceling is built on those same Jce bytes.
 */
package com.calnorel.wup.pickmestruct;

import android.os.Parcel;
import android.os.Parcelable;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;

import java.util.Arrays;

public class PickMePartic extends JceStruct implements Cloneable, Parcelable {

    public long lUid = 0L;
    public int iCount = 0;
    public String sMessage = "";

    /**
     * Routes the declared defaults (0, 0 and an empty string) through the setters.
     * createFromParcel starts from this instance before it calls readFrom.
     */
    public PickMePartic() {
        this.setLUid(this.lUid);
        this.setICount(this.iCount);
        this.setSMessage(this.sMessage);
    }

    public PickMePartic(long lUid, int iCount, String sMessage) {
        this.setLUid(lUid);
        this.setICount(iCount);
        this.setSMessage(sMessage);
    }

    /**
     * Makes a shallow copy via Object.clone. The fields are two primitives and an immutable
     * String, so the copy shares nothing that can change.
     */
    @Override
    public Object clone() {
        Object copy = null;

        try {
            copy = super.clone();
        } catch (CloneNotSupportedException e) {
            ;
        }

        return copy;
    }

    @Override
    public void display(StringBuilder builder, int level) {
        JceDisplayer displayer = new JceDisplayer(builder, level);
        displayer.display(this.lUid, "lUid");
        displayer.display(this.iCount, "iCount");
        displayer.display(this.sMessage, "sMessage");
    }

    /**
     * Objects are equal when they are the same class and lUid, iCount and sMessage all match. The
     * fields are compared in that order, and the check stops at the first mismatch.
     */
    @Override
    public boolean equals(Object o) {
        if(this == o) {
            return true;
        } else if(o != null && this.getClass() == o.getClass()) {
            PickMePartic other = (PickMePartic)o;
            return !JceUtil.equals(this.lUid, other.lUid)?false:(!JceUtil.equals(this.iCount, other.iCount)?false:JceUtil.equals(this.sMessage, other.sMessage));
        } else {
            return false;
        }
    }

    public int getICount() {
        return this.iCount;
    }

    public long getLUid() {
        return this.lUid;
    }

    public String getSMessage() {
        return this.sMessage;
    }

    /**
     * Hashes the same three fields that equals compares, so equal objects hash alike.
     */
    @Override
    public int hashCode() {
        return Arrays.hashCode(new int[]{JceUtil.hashCode(this.lUid), JceUtil.hashCode(this.iCount), JceUtil.hashCode(this.sMessage)});
    }

    /**
     * Every tag is optional. A missing tag 0 or 1 leaves the current lUid or iCount in place,
     * because each is passed as the fallback value, while sMessage is read without one.
     */
    @Override
    public void readFrom(JceInputStream stream) {
        this.setLUid(stream.read(this.lUid, 0, false));
        this.setICount(stream.read(this.iCount, 1, false));
        this.setSMessage(stream.readString(2, false));
    }

    public void setICount(int iCount) {
        this.iCount = iCount;
    }

    public void setLUid(long lUid) {
        this.lUid = lUid;
    }

    public void setSMessage(String sMessage) {
        this.sMessage = sMessage;
    }

    /**
     * Writes tags 0 to 2 in the order that readFrom reads them. sMessage is skipped when null, so
     * tag 2 is then absent from the output.
     */
    @Override
    public void writeTo(JceOutputStream stream) {
        stream.write(this.lUid, 0);
        stream.write(this.iCount, 1);
        if(this.sMessage != null) {
            stream.write(this.sMessage, 2);
        }

    }

    public String className() {
        return "Nimo.PickMePartic";
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public String fullClassName() {
        return "com.calnorel.wup.pickmestruct.PickMePartic";
    }

    /**
     * Stores the Jce encoding as one byte array, which CREATOR below decodes back through
     * readFrom.
     */
    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        JceOutputStream stream = new JceOutputStream();
        this.writeTo(stream);
        parcel.writeByteArray(stream.toByteArray());
    }

    public static final Creator<PickMePartic> CREATOR = new Creator<PickMePartic>() {
        @Override
        public PickMePartic createFromParcel(Parcel parcel) {
            byte[] bytes = parcel.createByteArray();
            JceInputStream stream = new JceInputStream();
            stream.warp(bytes);
            PickMePartic partic = new PickMePartic();
            partic.readFrom(stream);
            return partic;
        }

        @Override
        public PickMePartic[] newArray(int size) {
            return new PickMePartic[size];
        }
    };
}
