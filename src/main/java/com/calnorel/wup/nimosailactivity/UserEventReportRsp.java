/*
 * Holds the reply to a user event report: a result code under JCE tag 0 and a message under tag 1.
 * The JCE read and write methods set the wire layout. The Parcelable methods carry that same
 * encoding as one byte array, so a parcel can only be decoded through CREATOR.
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
 * 用户行为上报
 */

public class UserEventReportRsp extends JceStruct implements Cloneable, Parcelable {
    //错误码
    public int iCode = 0;
    //返回消息
    public String sMessage = "";

    /**
     * A new reply starts with code 0 and an empty, non-null message.
     */
    public UserEventReportRsp() {
        setICode(this.iCode);
        setSMessage(this.sMessage);
    }

    public UserEventReportRsp(int iCode, String sMessage) {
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
        // The code is a primitive and is written every time, even when it is 0.
        jceOutputStream.write(iCode, 0);
        // A null message is never passed to the stream, and the field then does not appear in the
        // output.
        if (null != sMessage) {
            jceOutputStream.write(sMessage, 1);
        }
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        // The current iCode serves as the fallback value, so bytes without tag 0 leave a new
        // object with code 0.
        this.setICode(jceInputStream.read(this.iCode, 0, false));
        // The setter always receives the string result, so the empty default is replaced even when
        // tag 1 is missing.
        this.setSMessage(jceInputStream.readString(1, false));
    }

    @Override
    public Object clone() {
        Object o = null;
        try {
            o = super.clone();
        } catch (CloneNotSupportedException e) {
        }
        return o;
    }

    public String className() {
        return "NimoSailActivity.UserEventReportRsp";
    }

    public String fullClassName() {
        return "com.calnorel.wup.nimosailactivity.UserEventReportRsp";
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
        UserEventReportRsp _t = (UserEventReportRsp) o;
        // Two replies are equal only when both the code and the message match through
        // JceUtil.equals.
        return JceUtil.equals(this.iCode, _t.iCode) && JceUtil.equals(this.sMessage, _t.sMessage);
    }

    @Override
    public int hashCode() {
        int[] _h = new int[]{JceUtil.hashCode(this.iCode), JceUtil.hashCode(this.sMessage)};

        // Combines the two field hashes in the same order that equals checks the fields.
        return Arrays.hashCode(_h);
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        final JceOutputStream jceOutputStream = new JceOutputStream();
        writeTo(jceOutputStream);
        parcel.writeByteArray(jceOutputStream.toByteArray());
    }

    @Override
    public int describeContents() {
        // Returns 0 because the parcel holds only a byte array and no file descriptors.
        return 0;
    }

    public static final Creator<UserEventReportRsp> CREATOR = new Creator<UserEventReportRsp>() {
        @Override
        public UserEventReportRsp createFromParcel(Parcel parcel) {
            final byte[] readByteArray = parcel.createByteArray();
            final JceInputStream jceInputStream = new JceInputStream();
            // Hands the raw parcel bytes to the stream before readFrom walks the tags.
            jceInputStream.warp(readByteArray);
            final UserEventReportRsp eventReportRsp = new UserEventReportRsp();
            eventReportRsp.readFrom(jceInputStream);
            return eventReportRsp;
        }

        @Override
        public UserEventReportRsp[] newArray(int size) {
            return new UserEventReportRsp[size];
        }
    };
}
