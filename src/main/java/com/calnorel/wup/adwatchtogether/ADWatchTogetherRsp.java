/*
 * Carries a result code, a message and an optional ADWatchTogetherData payload under JCE tags 0, 1
 * and 2. writeTo and readFrom must keep those tag numbers in step. The Parcelable path reuses them
 * by packing the JCE bytes into a single byte array, so a change to one tag shows up on the wire
 * and across processes alike. equals and hashCode cover all three fields.
 */
package com.calnorel.wup.adwatchtogether;

import android.os.Parcel;
import android.os.Parcelable;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;

import java.util.Arrays;

public class ADWatchTogetherRsp extends JceStruct implements Cloneable, Parcelable {

    /**
     * Lazily created once and shared by all responses; readFrom passes it to the stream as the
     * type template for tag 2.
     */
    static ADWatchTogetherData cache_tData;
    public int iCode = 0;
    public String sMessage = "";
    public ADWatchTogetherData tData = null;

    /**
     * The setters reassign the field initialisers, so a new response starts with code 0, an empty
     * message and no data.
     */
    public ADWatchTogetherRsp() {
        setICode(this.iCode);
        setSMessage(this.sMessage);
        setTData(this.tData);
    }

    public ADWatchTogetherRsp(int iCode, String sMessage, ADWatchTogetherData tData) {
        setICode(iCode);
        setSMessage(sMessage);
        setTData(tData);
    }

    public String className() {
        return "Nimo.ADWatchTogetherRsp";
    }

    public Object clone() {
        try {
            return super.clone();
        } catch (CloneNotSupportedException e) {
            return null;
        }
    }

    public void display(StringBuilder sb, int level) {
        JceDisplayer jceDisplayer = new JceDisplayer(sb, level);
        jceDisplayer.display(this.iCode, "iCode");
        jceDisplayer.display(this.sMessage, "sMessage");
        jceDisplayer.display(this.tData, "tData");
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        ADWatchTogetherRsp aDWatchTogetherRsp = (ADWatchTogetherRsp) obj;
        // Compares the same three fields that hashCode folds, so equal responses hash alike.
        return JceUtil.equals(this.iCode, aDWatchTogetherRsp.iCode) && JceUtil.equals(this.sMessage, aDWatchTogetherRsp.sMessage) && JceUtil.equals(this.tData, aDWatchTogetherRsp.tData);
    }

    public String fullClassName() {
        return "com.calnorel.wup.adwatchtogether.ADWatchTogetherRsp";
    }

    public int getICode() {
        return this.iCode;
    }

    public String getSMessage() {
        return this.sMessage;
    }

    public ADWatchTogetherData getTData() {
        return this.tData;
    }

    public int hashCode() {
        // Arrays.hashCode folds the three per-field hashes a, b, c as ((31 + a) * 31 + b) * 31 +
        // c, so reordering the fields changes the result.
        return Arrays.hashCode(new int[]{JceUtil.hashCode(this.iCode), JceUtil.hashCode(this.sMessage), JceUtil.hashCode(this.tData)});
    }

    public void readFrom(JceInputStream jceInputStream) {
        // The current iCode is passed as the fallback for an absent tag 0, so a stream without it
        // leaves the code as it was, 0 on a fresh instance.
        setICode(jceInputStream.read(this.iCode, 0, false));
        // Unlike the int read, no fallback is passed here, so the prior message is not kept as a
        // default.
        setSMessage(jceInputStream.readString(1, false));
        if (cache_tData == null) {
            cache_tData = new ADWatchTogetherData();
        }
        setTData((ADWatchTogetherData) jceInputStream.read(cache_tData, 2, false));
    }

    public void setICode(int iCode) {
        this.iCode = iCode;
    }

    public void setSMessage(String sMessage) {
        this.sMessage = sMessage;
    }

    public void setTData(ADWatchTogetherData tData) {
        this.tData = tData;
    }

    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.write(this.iCode, 0);
        // A null message and null data are skipped rather than written, while iCode is always
        // written; readFrom reads all three as optional to accept either form.
        if (this.sMessage != null) {
            jceOutputStream.write(this.sMessage, 1);
        }
        if (this.tData != null) {
            jceOutputStream.write(this.tData, 2);
        }
    }

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel parcel, int flags) {
        JceOutputStream jceOutputStream = new JceOutputStream();
        writeTo(jceOutputStream);
        parcel.writeByteArray(jceOutputStream.toByteArray());
    }

    public static final Creator<ADWatchTogetherRsp> CREATOR = new Creator<ADWatchTogetherRsp>() {
        public ADWatchTogetherRsp createFromParcel(Parcel parcel) {
            byte[] createByteArray = parcel.createByteArray();
            JceInputStream jceInputStream = new JceInputStream();
            jceInputStream.warp(createByteArray);
            ADWatchTogetherRsp aDWatchTogetherRsp = new ADWatchTogetherRsp();
            aDWatchTogetherRsp.readFrom(jceInputStream);
            return aDWatchTogetherRsp;
        }

        public ADWatchTogetherRsp[] newArray(int size) {
            return new ADWatchTogetherRsp[size];
        }
    };
}
