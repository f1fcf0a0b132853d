/*
 * Response message with an int code on JCE tag 0 and an error string on tag 1. writeTo and
 * readFrom handle the two tags in the same order, and writeToParcel and CREATOR move those exact
 * bytes through an Android Parcel. The int is always encoded; the string is encoded only when it
 * is non-null.
 */
package com.calnorel.wup.useremoticon;

import android.os.Parcel;
import android.os.Parcelable;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;

import java.util.Arrays;

public class SendLantaRenEmojiRsp extends JceStruct implements Cloneable, Parcelable {
    public static final Parcelable.Creator<SendLantaRenEmojiRsp> CREATOR = new Parcelable.Creator<SendLantaRenEmojiRsp>() {
        @Override // android.os.Parcelable.Creator
        public SendLantaRenEmojiRsp createFromParcel(Parcel parcel) {
            // Rebuilds a response only from the byte array written by writeToParcel; nothing else
            // is read from the parcel.
            byte[] readByteArray = parcel.createByteArray();
            JceInputStream jceInputStream = new JceInputStream();
            jceInputStream.warp(readByteArray);
            SendLantaRenEmojiRsp sendLantaRenEmojiRsp = new SendLantaRenEmojiRsp();
            sendLantaRenEmojiRsp.readFrom(jceInputStream);
            return sendLantaRenEmojiRsp;
        }

        @Override // android.os.Parcelable.Creator
        public SendLantaRenEmojiRsp[] newArray(int size) {
            return new SendLantaRenEmojiRsp[size];
        }
    };
    public int iCode = 0;
    public String sErrMsg = "";

    /**
     * Each setter receives its field's initial value, leaving code 0 and an empty message.
     */
    public SendLantaRenEmojiRsp() {
        setICode(this.iCode);
        setSErrMsg(this.sErrMsg);
    }

    public SendLantaRenEmojiRsp(int code, String errMsg) {
        setICode(code);
        setSErrMsg(errMsg);
    }

    public String className() {
        return "Nimo.SendLantaRenEmojiRsp";
    }

    @Override // java.lang.Object
    public Object clone() {
        try {
            return super.clone();
        } catch (CloneNotSupportedException e) {
            return null;
        }
    }

    public String fullClassName() {
        return "com.duowan.Nimo.SendLantaRenEmojiRsp";
    }

    @Override // com.duowan.taf.jce.JceStruct
    public void display(StringBuilder sb, int level) {
        JceDisplayer jceDisplayer = new JceDisplayer(sb, level);
        jceDisplayer.display(this.iCode, "iCode");
        jceDisplayer.display(this.sErrMsg, "sErrMsg");
    }

    @Override // java.lang.Object
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        SendLantaRenEmojiRsp sendLantaRenEmojiRsp = (SendLantaRenEmojiRsp) obj;
        // Equality needs both the code and the message to match through JceUtil.equals.
        return JceUtil.equals(this.iCode, sendLantaRenEmojiRsp.iCode) && JceUtil.equals(this.sErrMsg, sendLantaRenEmojiRsp.sErrMsg);
    }

    public int getICode() {
        return this.iCode;
    }

    public String getSErrMsg() {
        return this.sErrMsg;
    }

    @Override // java.lang.Object
    public int hashCode() {
        // Arrays.hashCode gives 961 + 31a + b for field hashes a and b, so a = 2 and b = 0 yields
        // 1023.
        return Arrays.hashCode(new int[]{JceUtil.hashCode(this.iCode), JceUtil.hashCode(this.sErrMsg)});
    }

    @Override // com.duowan.taf.jce.JceStruct
    public void readFrom(JceInputStream jceInputStream) {
        // The current iCode is passed as the fallback, so a stream missing tag 0 keeps it. The
        // optional flag prevents an exception in that case.
        setICode(jceInputStream.read(this.iCode, 0, false));
        // readString has no fallback argument, so the message is replaced by whatever the stream
        // returns for tag 1.
        setSErrMsg(jceInputStream.readString(1, false));
    }

    public void setICode(int iCode) {
        this.iCode = iCode;
    }

    public void setSErrMsg(String sErrMsg) {
        this.sErrMsg = sErrMsg;
    }

    @Override // com.duowan.taf.jce.JceStruct
    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.write(this.iCode, 0);
        // A null message leaves tag 1 out of the output.
        if (this.sErrMsg != null) {
            jceOutputStream.write(this.sErrMsg, 1);
        }
    }

    @Override // android.os.Parcelable
    public int describeContents() {
        return 0;
    }

    @Override // android.os.Parcelable
    public void writeToParcel(Parcel parcel, int flags) {
        // Encoding happens in a fresh stream on each call, and only the final byte array reaches
        // the parcel.
        JceOutputStream jceOutputStream = new JceOutputStream();
        writeTo(jceOutputStream);
        parcel.writeByteArray(jceOutputStream.toByteArray());
    }
}
