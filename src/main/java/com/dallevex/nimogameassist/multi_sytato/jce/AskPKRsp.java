/*
 * Holds a PK response in JCE form: an int code at tag 0, a long id at tag 1, an int seconds value
 * at tag 2 and a message string at tag 3. writeTo always writes the three numbers and writes the
 * message only when it is non-null, while readFrom treats every tag as optional. Parcelable
 * support wraps the same JCE bytes in one byte array, which writeToParcel writes and CREATOR
 * decodes into a new instance.
 */
package com.dallevex.nimogameassist.multi_sytato.jce;

import android.os.Parcel;
import android.os.Parcelable;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;

import java.util.Arrays;

public class AskPKRsp extends JceStruct implements Cloneable, Parcelable {
    public int iCode = 0;
    public long lPKID = 0L;
    public int iPunishSeconds = 0;
    public String sMessage = "";

    /**
     * Re-applies the field defaults: 0 for the numbers and an empty message.
     */
    public AskPKRsp() {
        setICode(this.iCode);
        setLPKID(this.lPKID);
        setIPunishSeconds(this.iPunishSeconds);
        setSMessage(this.sMessage);
    }

    /**
     * Object.clone gives a shallow copy. Because the class implements Cloneable, the null branch
     * is not expected to run.
     */
    public Object clone() {
        try {
            return super.clone();
        } catch (CloneNotSupportedException e) {
            return null;
        }
    }

    public void display(StringBuilder builder, int level) {
        JceDisplayer displayer = new JceDisplayer(builder, level);
        displayer.display(this.iCode, "iCode");
        displayer.display(this.lPKID, "lPKID");
        displayer.display(this.iPunishSeconds, "iPunishSeconds");
        displayer.display(this.sMessage, "sMessage");
    }

    /**
     * Compares all four fields, the same four that hashCode combines.
     */
    public boolean equals(Object o) {
        if(this == o) {
            return true;
        } else if(o != null && this.getClass() == o.getClass()) {
            AskPKRsp other = (AskPKRsp)o;
            return JceUtil.equals(this.iCode, other.iCode) && JceUtil.equals(this.lPKID, other.lPKID) && JceUtil.equals(this.iPunishSeconds, other.iPunishSeconds) && JceUtil.equals(this.sMessage, other.sMessage);
        } else {
            return false;
        }
    }

    public int getICode() {
        return this.iCode;
    }

    public int getIPunishSeconds() {
        return this.iPunishSeconds;
    }

    public long getLPKID() {
        return this.lPKID;
    }

    public String getSMessage() {
        return this.sMessage;
    }

    public int hashCode() {
        return Arrays.hashCode(new int[]{JceUtil.hashCode(this.iCode), JceUtil.hashCode(this.lPKID), JceUtil.hashCode(this.iPunishSeconds), JceUtil.hashCode(this.sMessage)});
    }

    /**
     * For the numeric tags the current field value is passed as the fallback, so on a fresh
     * instance an absent tag leaves 0. The tag order matches writeTo.
     */
    public void readFrom(JceInputStream stream) {
        this.setICode(stream.read(this.iCode, 0, false));
        this.setLPKID(stream.read(this.lPKID, 1, false));
        this.setIPunishSeconds(stream.read(this.iPunishSeconds, 2, false));
        this.setSMessage(stream.readString(3, false));
    }

    public void setICode(int iCode) {
        this.iCode = iCode;
    }

    public void setIPunishSeconds(int iPunishSeconds) {
        this.iPunishSeconds = iPunishSeconds;
    }

    public void setLPKID(long lPKID) {
        this.lPKID = lPKID;
    }

    public void setSMessage(String sMessage) {
        this.sMessage = sMessage;
    }

    public void writeTo(JceOutputStream stream) {
        stream.write(this.iCode, 0);
        stream.write(this.lPKID, 1);
        stream.write(this.iPunishSeconds, 2);
        // A null message is skipped, so tag 3 is absent from the output.
        if(this.sMessage != null) {
            stream.write(this.sMessage, 3);
        }

    }

    public AskPKRsp(int iCode, long lPKID, int iPunishSeconds, String sMessage) {
        setICode(iCode);
        setLPKID(lPKID);
        setIPunishSeconds(iPunishSeconds);
        setSMessage(sMessage);
    }

    public String className() {
        return "Nimo.AskPKRsp";
    }

    public String fullClassName() {
        return "com.duowan.Nimo.AskPKRsp";
    }

    public static final Creator<AskPKRsp> CREATOR = new Creator<AskPKRsp>() {
        // Decodes the byte array written by writeToParcel.
        public AskPKRsp createFromParcel(Parcel source) {
            byte[] buffer = source.createByteArray();
            JceInputStream inputStream = new JceInputStream();
            inputStream.warp(buffer);
            AskPKRsp result = new AskPKRsp();
            result.readFrom(inputStream);
            return result;
        }

        public AskPKRsp[] newArray(int size) {
            return new AskPKRsp[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        JceOutputStream os = new JceOutputStream();
        writeTo(os);
        dest.writeByteArray(os.toByteArray());
    }
}
