/*
 * Wraps an ADWatchTogetherStatus together with a result code and message, encoded under JCE tags 0
 * (code), 1 (message) and 2 (status). The nested status is itself a JceStruct, so writeTo hands it
 * to the stream and its three ints travel inside tag 2. readFrom decodes it through a shared
 * template instance. The Parcelable methods reuse the same JCE encoding as one byte array.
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

public class ADWatchTogetherStatusRsp extends JceStruct implements Cloneable, Parcelable {

    /**
     * Lazily built and shared across all responses; used only as the decode template for tag 2 in
     * readFrom.
     */
    static ADWatchTogetherStatus cache_tStatus;
    public int iCode = 0;
    public String sMessage = "";
    public ADWatchTogetherStatus tStatus = null;

    /**
     * New responses start with code 0, an empty message and no status; the setters just reassign
     * those values.
     */
    public ADWatchTogetherStatusRsp() {
        setICode(this.iCode);
        setSMessage(this.sMessage);
        setTStatus(this.tStatus);
    }

    public ADWatchTogetherStatusRsp(int iCode, String sMessage, ADWatchTogetherStatus tStatus) {
        setICode(iCode);
        setSMessage(sMessage);
        setTStatus(tStatus);
    }

    public String className() {
        return "Nimo.ADWatchTogetherStatusRsp";
    }

    /**
     * The copy is shallow, so both responses share one ADWatchTogetherStatus, and a change to its
     * progress through one is seen through the other.
     */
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
        jceDisplayer.display(this.tStatus, "tStatus");
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        ADWatchTogetherStatusRsp aDWatchTogetherStatusRsp = (ADWatchTogetherStatusRsp) obj;
        // All three fields take part, the same set hashCode uses.
        return JceUtil.equals(this.iCode, aDWatchTogetherStatusRsp.iCode) && JceUtil.equals(this.sMessage, aDWatchTogetherStatusRsp.sMessage) && JceUtil.equals(this.tStatus, aDWatchTogetherStatusRsp.tStatus);
    }

    public String fullClassName() {
        return "com.calnorel.wup.adwatchtogether.ADWatchTogetherStatusRsp";
    }

    public int getICode() {
        return this.iCode;
    }

    public String getSMessage() {
        return this.sMessage;
    }

    public ADWatchTogetherStatus getTStatus() {
        return this.tStatus;
    }

    public int hashCode() {
        // Hashes the same three fields equals compares, combined in order by Arrays.hashCode.
        return Arrays.hashCode(new int[]{JceUtil.hashCode(this.iCode), JceUtil.hashCode(this.sMessage), JceUtil.hashCode(this.tStatus)});
    }

    public void readFrom(JceInputStream jceInputStream) {
        // A missing tag 0 leaves iCode at its current value, which for a CREATOR-built response is
        // 0.
        setICode(jceInputStream.read(this.iCode, 0, false));
        setSMessage(jceInputStream.readString(1, false));
        // The template is created before its first use here and reused on every later decode in
        // any instance.
        if (cache_tStatus == null) {
            cache_tStatus = new ADWatchTogetherStatus();
        }
        setTStatus((ADWatchTogetherStatus) jceInputStream.read(cache_tStatus, 2, false));
    }

    public void setICode(int iCode) {
        this.iCode = iCode;
    }

    public void setSMessage(String sMessage) {
        this.sMessage = sMessage;
    }

    public void setTStatus(ADWatchTogetherStatus tStatus) {
        this.tStatus = tStatus;
    }

    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.write(this.iCode, 0);
        // Only a non-null message and status are written, while tag 0 always is, so even an
        // otherwise empty response carries the code.
        if (this.sMessage != null) {
            jceOutputStream.write(this.sMessage, 1);
        }
        if (this.tStatus != null) {
            jceOutputStream.write(this.tStatus, 2);
        }
    }

    public int describeContents() {
        return 0;
    }

    /**
     * flags is ignored and describeContents reports no special contents; everything goes through
     * writeTo as one byte array.
     */
    public void writeToParcel(Parcel parcel, int flags) {
        JceOutputStream jceOutputStream = new JceOutputStream();
        writeTo(jceOutputStream);
        parcel.writeByteArray(jceOutputStream.toByteArray());
    }

    public static final Creator<ADWatchTogetherStatusRsp> CREATOR = new Creator<ADWatchTogetherStatusRsp>() {
        public ADWatchTogetherStatusRsp createFromParcel(Parcel parcel) {
            byte[] createByteArray = parcel.createByteArray();
            JceInputStream jceInputStream = new JceInputStream();
            jceInputStream.warp(createByteArray);
            ADWatchTogetherStatusRsp aDWatchTogetherStatusRsp = new ADWatchTogetherStatusRsp();
            aDWatchTogetherStatusRsp.readFrom(jceInputStream);
            return aDWatchTogetherStatusRsp;
        }

        public ADWatchTogetherStatusRsp[] newArray(int size) {
            return new ADWatchTogetherStatusRsp[size];
        }
    };
}
