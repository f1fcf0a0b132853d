/*
 * Holds the reply to an event registration: a numeric result code and a text message, encoded as a
 * tagged JCE struct. writeTo and readFrom set the wire layout, with tag 0 for the code and tag 1
 * for the message. writeToParcel and CREATOR reuse that layout, so a Parcel carries the JCE byte
 * encoding rather than separate fields.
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

/**
 * 外部进行事件注册
 */

public class RegisterEventReportRsp extends JceStruct implements Cloneable, Parcelable {
    //错误码
    public int iCode = 0;
    //返回消息
    public String sMessage = "";

    /**
     * Passes the initializer values back through the setters, so a new instance has code 0 and an
     * empty message.
     */
    public RegisterEventReportRsp() {
        setICode(this.iCode);
        setSMessage(this.sMessage);
    }

    public RegisterEventReportRsp(int iCode, String sMessage) {
        setICode(iCode);
        setSMessage(sMessage);
    }

    public void setICode(int iCode) {
        this.iCode = iCode;
    }

    public int getICode() {
        return iCode;
    }

    public void setSMessage(String sMessage) {
        this.sMessage = sMessage;
    }

    public String getSMessage() {
        return sMessage;
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        // Tag numbers must match the peer's schema, and readFrom reads the same tags 0 and 1.
        jceOutputStream.write(iCode, 0);
        // A null message is left out of the stream, so a reader finds tag 1 absent.
        if (null != sMessage) {
            jceOutputStream.write(sMessage, 1);
        }
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        // The current iCode is passed as the default, so a missing tag 0 keeps the value already
        // held, which is 0 on a new instance.
        this.setICode(jceInputStream.read(this.iCode, 0, false));
        // The string read gets no default value, and its result always replaces sMessage, even
        // when tag 1 is absent.
        this.setSMessage(jceInputStream.readString(1, false));
    }

    @Override
    public Object clone() {
        Object o = null;
        try {
            // Object.clone makes a shallow copy, so the copy and the original share the same
            // String, which cannot change.
            o = super.clone();
        } catch (CloneNotSupportedException e) {
        }
        return o;
    }

    public String className() {
        return "NimoSailActivity.RegisterEventReportRsp";
    }

    public String fullClassName() {
        return "com.calnorel.wup.nimosailactivity.RegisterEventReportRsp";
    }

    @Override
    public void display(StringBuilder sb, int level) {
        JceDisplayer _os = new JceDisplayer(sb, level);
        _os.display(this.iCode, "iCode");
        _os.display(this.sMessage, "sMessage");
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        RegisterEventReportRsp _t = (RegisterEventReportRsp) o;
        return JceUtil.equals(this.iCode, _t.iCode) && JceUtil.equals(this.sMessage, _t.sMessage);
    }

    @Override
    public int hashCode() {
        int[] _h = new int[]{JceUtil.hashCode(this.iCode), JceUtil.hashCode(this.sMessage)};

        return Arrays.hashCode(_h);
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        final JceOutputStream jceOutputStream = new JceOutputStream();
        // The parcel holds one byte array containing the full JCE encoding, so a reader must
        // decode it through CREATOR and not field by field.
        writeTo(jceOutputStream);
        parcel.writeByteArray(jceOutputStream.toByteArray());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<RegisterEventReportRsp> CREATOR = new Creator<RegisterEventReportRsp>() {
        @Override
        public RegisterEventReportRsp createFromParcel(Parcel parcel) {
            final byte[] readByteArray = parcel.createByteArray();
            final JceInputStream jceInputStream = new JceInputStream();
            // Wraps the bytes taken from the parcel so that readFrom can decode them using the
            // tags that writeTo wrote.
            jceInputStream.warp(readByteArray);
            final RegisterEventReportRsp eventReportRsp = new RegisterEventReportRsp();
            eventReportRsp.readFrom(jceInputStream);
            return eventReportRsp;
        }

        @Override
        public RegisterEventReportRsp[] newArray(int size) {
            return new RegisterEventReportRsp[size];
        }
    };
}
