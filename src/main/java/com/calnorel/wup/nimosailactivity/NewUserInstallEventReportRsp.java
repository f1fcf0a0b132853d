/*
 * Holds a response made of an int code and a message. It moves them through JCE tagged binary,
 * with tag 0 for the code and tag 1 for the message, and through Android parcels that carry the
 * same bytes as one array. readFrom and writeTo must keep these two tags in step, and equals and
 * hashCode both use both fields.
 */
package com.calnorel.wup.nimosailactivity;

import android.os.Parcel;
import android.os.Parcelable;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;

import java.util.Arrays;

public class NewUserInstallEventReportRsp extends JceStruct implements Cloneable, Parcelable {

    public int iCode;
    public String sMessage;

    /**
     * Sets the code to 0 and the message to empty, so a fresh instance written by writeTo emits
     * both tags.
     */
    public NewUserInstallEventReportRsp() {
        this.iCode = 0;
        this.sMessage = "";
        setICode(this.iCode);
        setSMessage(this.sMessage);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Both fields are an int and an immutable String, so the shallow copy shares nothing that can
     * be changed.
     */
    public Object clone() {
        Object obj = null;
        try {
            obj = super.clone();
        } catch (CloneNotSupportedException e) {
        }
        return obj;
    }

    public String className() {
        return "NimoSailActivity.NewUserInstallEventReportRsp";
    }

    public String fullClassName() {
        return "com.calnorel.wup.nimosailactivity.NewUserInstallEventReportRsp";
    }

    public void display(StringBuilder sb, int level) {
        JceDisplayer jd = new JceDisplayer(sb, level);
        jd.display(this.iCode, "iCode");
        jd.display(this.sMessage, "sMessage");
    }

    /**
     * Equal only when both objects have exactly the same class and JceUtil.equals holds for both
     * iCode and sMessage.
     */
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        NewUserInstallEventReportRsp newUserInstallEventReportRsp = (NewUserInstallEventReportRsp) o;
        if (JceUtil.equals(this.iCode, newUserInstallEventReportRsp.iCode) && JceUtil.equals(this.sMessage, newUserInstallEventReportRsp.sMessage)) {
            return true;
        }
        return false;
    }

    /**
     * With h1 and h2 the JceUtil hashes of iCode and sMessage, the result is 31*(31+h1)+h2,
     * because Arrays.hashCode starts at 1 and multiplies by 31 before adding each element.
     */
    public int hashCode() {
        return Arrays.hashCode(new int[]{JceUtil.hashCode(this.iCode), JceUtil.hashCode(this.sMessage)});
    }

    public int getICode() {
        return this.iCode;
    }

    public String getSMessage() {
        return this.sMessage;
    }

    /**
     * Both tags are optional. iCode passes its current value as the default, so a stream without
     * tag 0 leaves it unchanged.
     */
    public void readFrom(JceInputStream jceInputStream) {
        setICode(jceInputStream.read(this.iCode, 0, false));
        setSMessage(jceInputStream.readString(1, false));
    }

    public void setICode(int iCode) {
        this.iCode = iCode;
    }

    public void setSMessage(String sMessage) {
        this.sMessage = sMessage;
    }

    /**
     * For example, an instance built with iCode 7 and sMessage null emits only tag 0, holding 7.
     */
    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.write(this.iCode, 0);
        if (this.sMessage != null) {
            jceOutputStream.write(this.sMessage, 1);
        }
    }

    public NewUserInstallEventReportRsp(int iCode, String sMessage) {
        setICode(iCode);
        setSMessage(sMessage);
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        JceOutputStream jceOutputStream = new JceOutputStream();
        writeTo(jceOutputStream);
        byte[] jceBytes = jceOutputStream.toByteArray();
        parcel.writeByteArray(jceBytes);
    }

    /**
     * Decodes that array into a default-constructed instance, so iCode stays 0 when tag 0 is
     * absent.
     */
    public static final Creator<NewUserInstallEventReportRsp> CREATOR = new Creator<NewUserInstallEventReportRsp>() {
        @Override
        public NewUserInstallEventReportRsp createFromParcel(Parcel parcel) {
            byte[] bytes = parcel.createByteArray();
            JceInputStream jceInputStream = new JceInputStream();
            jceInputStream.warp(bytes);
            NewUserInstallEventReportRsp newUserInstallEventReportRsp = new NewUserInstallEventReportRsp();
            newUserInstallEventReportRsp.readFrom(jceInputStream);
            return newUserInstallEventReportRsp;
        }

        @Override
        public NewUserInstallEventReportRsp[] newArray(int size) {
            return new NewUserInstallEventReportRsp[size];
        }
    };
}
