/*
 * Holds the reply to a start-mixture request: a return code, a message and the output stream name.
 * writeTo and readFrom encode and decode these three fields under tags 0 to 2. The Parcelable
 * methods reuse that encoding as one byte array for Android IPC. Equality and hashing cover the
 * same three fields.
 */
package com.dallevex.live.virtual3d.bean.HUYA.cloudmix;

import android.os.Parcel;
import android.os.Parcelable;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;

import java.util.Arrays;

public class VACloudMixtureStartRsp extends JceStruct implements Cloneable, Parcelable {
    public static final Creator<VACloudMixtureStartRsp> CREATOR = new Creator<VACloudMixtureStartRsp>() {

        @Override
        public VACloudMixtureStartRsp createFromParcel(Parcel source) {
            byte[] data = source.createByteArray();
            JceInputStream jis = new JceInputStream();
            jis.warp(data);
            VACloudMixtureStartRsp reqPkg = new VACloudMixtureStartRsp();
            reqPkg.readFrom(jis);
            return reqPkg;
        }

        @Override
        public VACloudMixtureStartRsp[] newArray(int size) {
            return new VACloudMixtureStartRsp[size];
        }

    };
    //返回码
    public int iRet = 0;
    //返回信息
    public String sRetMessage = "";
    //输出流
    public String sOutputStream = "";

    /**
     * Leaves the code at zero and both strings empty.
     */
    public VACloudMixtureStartRsp() {
        this.setIRet(iRet);
        this.setSRetMessage(sRetMessage);
        this.setSOutputStream(sOutputStream);
    }

    /**
     * Stores the values as given; null strings are accepted and skipped on write.
     */
    public VACloudMixtureStartRsp(int iRet, String sRetMessage, String sOutputStream) {
        this.setIRet(iRet);
        this.setSRetMessage(sRetMessage);
        this.setSOutputStream(sOutputStream);
    }

    public int getIRet() {
        return iRet;
    }

    public void setIRet(int iRet) {
        this.iRet = iRet;
    }

    public String getSRetMessage() {
        return sRetMessage;
    }

    public void setSRetMessage(String sRetMessage) {
        this.sRetMessage = sRetMessage;
    }

    public String getSOutputStream() {
        return sOutputStream;
    }

    public void setSOutputStream(String sOutputStream) {
        this.sOutputStream = sOutputStream;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Wraps the tagged encoding in a single parcel byte array instead of writing fields one by
        // one.
        JceOutputStream jos = new JceOutputStream();
        this.writeTo(jos);
        dest.writeByteArray(jos.toByteArray());
    }

    @Override
    public Object clone() {
        // Null is returned if super.clone throws CloneNotSupportedException.
        Object o = null;
        try {
            o = super.clone();
        } catch (CloneNotSupportedException e) {
        }
        return o;
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        // Tag 0 is always written; tags 1 and 2 are written only when their strings are non-null.
        // The tags must match readFrom.
        jceOutputStream.write(this.iRet, 0);
        if (null != this.sRetMessage) {
            jceOutputStream.write(this.sRetMessage, 1);
        }
        if (null != this.sOutputStream) {
            jceOutputStream.write(this.sOutputStream, 2);
        }
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        // The current iRet is the fallback if tag 0 is absent, and both strings are read as
        // optional.
        this.setIRet(jceInputStream.read(this.iRet, 0, false));
        this.setSRetMessage(jceInputStream.readString(1, false));
        this.setSOutputStream(jceInputStream.readString(2, false));
    }

    @Override
    public void display(StringBuilder sb, int level) {
        JceDisplayer jd = new JceDisplayer(sb, level);
        jd.display(this.iRet, "iRet");
        jd.display(this.sRetMessage, "sRetMessage");
        jd.display(this.sOutputStream, "sOutputStream");
    }

    public String className() {
        return "HuyaVirtualActor.VACloudMixtureStartRsp";
    }

    public String fullClassName() {
        return "com.duowan.HuyaVirtualActor.VACloudMixtureStartRsp";
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }

        if (o == null || getClass() != o.getClass()) {
            return false;
        }

        VACloudMixtureStartRsp rspObj = (VACloudMixtureStartRsp) o;

        if (!JceUtil.equals(this.iRet, rspObj.iRet)) {
            return false;
        }
        if (!JceUtil.equals(this.sRetMessage, rspObj.sRetMessage)) {
            return false;
        }
        if (!JceUtil.equals(this.sOutputStream, rspObj.sOutputStream)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Each boxed value is unboxed back into the int array, so the result is Arrays.hashCode
        // over the three field hashes, consistent with equals.
        return Arrays.hashCode(new int[]{Integer.valueOf(JceUtil.hashCode(this.iRet)), Integer.valueOf(JceUtil.hashCode(this.sRetMessage)), Integer.valueOf(JceUtil.hashCode(this.sOutputStream))});
    }
}
