/*
 * Holds two int fields and a message string and encodes them as JCE tags 0, 1 and 2, which writeTo
 * and readFrom must keep in step. Parceling carries the same encoded bytes in a single byte array,
 * and equals and hashCode cover all three fields. ExtMain stores an instance of it as its tag 9
 * field.
 */
package com.dallevex.anchor.MidExtQuery;

import android.os.Parcel;
import android.os.Parcelable;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;

import java.util.Arrays;

public class ExtMainInspection extends JceStruct implements Cloneable, Parcelable {
    public int iStartTime = 0;
    public int iEndTime = 0;
    public String sMsg = "";

    /**
     * Re-applies the initializers, leaving 0, 0 and "".
     */
    public ExtMainInspection() {
        setIStartTime(this.iStartTime);
        setIEndTime(this.iEndTime);
        setSMsg(this.sMsg);
    }

    public int getIStartTime() {
        return this.iStartTime;
    }

    public void setIStartTime(int iStartTime) {
        this.iStartTime = iStartTime;
    }

    public int getIEndTime() {
        return this.iEndTime;
    }

    public void setIEndTime(int iEndTime) {
        this.iEndTime = iEndTime;
    }

    public String getSMsg() {
        return this.sMsg;
    }

    public void setSMsg(String sMsg) {
        this.sMsg = sMsg;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // Encodes with writeTo and stores the result as one byte array, which CREATOR later
        // decodes.
        JceOutputStream jceOutputStream = new JceOutputStream();
        writeTo(jceOutputStream);
        parcel.writeByteArray(jceOutputStream.toByteArray());
    }

    public static final Parcelable.Creator<ExtMainInspection> CREATOR = new Parcelable.Creator<ExtMainInspection>() {

        @Override // android.os.Parcelable.Creator
        public ExtMainInspection createFromParcel(Parcel parcel) {
            byte[] createByteArray = parcel.createByteArray();
            JceInputStream jceInputStream = new JceInputStream();
            jceInputStream.warp(createByteArray);
            ExtMainInspection extMainInspection = new ExtMainInspection();
            extMainInspection.readFrom(jceInputStream);
            return extMainInspection;
        }

        @Override // android.os.Parcelable.Creator
        public ExtMainInspection[] newArray(int size) {
            return new ExtMainInspection[size];
        }
    };

    public ExtMainInspection(int iStartTime, int iEndTime, String sMsg) {
        setIStartTime(iStartTime);
        setIEndTime(iEndTime);
        setSMsg(sMsg);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        // Both ints are always written. sMsg is left out when null, so tag 2 is then absent and
        // readFrom takes the stream's result for a missing string.
        jceOutputStream.write(this.iStartTime, 0);
        jceOutputStream.write(this.iEndTime, 1);
        String sMsg = this.sMsg;
        if (sMsg != null) {
            jceOutputStream.write(sMsg, 2);
        }
    }

    @Override
    public void display(StringBuilder sb, int level) {
        JceDisplayer jceDisplayer = new JceDisplayer(sb, level);
        jceDisplayer.display(this.iStartTime, "iStartTime");
        jceDisplayer.display(this.iEndTime, "iEndTime");
        jceDisplayer.display(this.sMsg, "sMsg");
    }

    @Override // android.os.Parcelable
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Requires an exact class match, so subclasses never compare equal.
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        ExtMainInspection extMainInspection = (ExtMainInspection) obj;
        return JceUtil.equals(this.iStartTime, extMainInspection.iStartTime) && JceUtil.equals(this.iEndTime, extMainInspection.iEndTime) && JceUtil.equals(this.sMsg, extMainInspection.sMsg);
    }

    @Override
    public int hashCode() {
        // Built from the same three fields as equals, so equal instances hash alike.
        return Arrays.hashCode(new int[]{JceUtil.hashCode(this.iStartTime), JceUtil.hashCode(this.iEndTime), JceUtil.hashCode(this.sMsg)});
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        // The current int values act as defaults, so an absent tag 0 or 1 keeps 0 on a fresh
        // instance. Passing false makes every tag optional.
        setIStartTime(jceInputStream.read(this.iStartTime, 0, false));
        setIEndTime(jceInputStream.read(this.iEndTime, 1, false));
        setSMsg(jceInputStream.readString(2, false));
    }

    @Override
    public Object clone() {
        try {
            // Shallow copy: the ints are copied, and the message string reference is shared, which
            // is fine because Java strings are immutable.
            return super.clone();
        } catch (CloneNotSupportedException unused) {
            return null;
        }
    }

    /**
     * Literal type names, not derived from getClass().
     */
    public String className() {
        return "MidExtQuery.ExtMainInspection";
    }

    public String fullClassName() {
        return "com.duowan.MidExtQuery.ExtMainInspection";
    }
}
