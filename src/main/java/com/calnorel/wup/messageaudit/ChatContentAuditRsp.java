/*
 * Holds the reply to a chat-content audit call as a JCE struct: an int code at tag 0 and an error
 * message string at tag 1. writeTo and readFrom use those tags in the same order. The Parcel
 * methods wrap that same JCE encoding as one byte array, so both transport paths share a single
 * format. No iCode value is treated specially here; its meaning is left to callers.
 */
package com.calnorel.wup.messageaudit;

import android.os.Parcel;
import android.os.Parcelable;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;

import java.util.Arrays;

public class ChatContentAuditRsp extends JceStruct implements Cloneable, Parcelable {
    public static final Parcelable.Creator<ChatContentAuditRsp> CREATOR = new Parcelable.Creator<ChatContentAuditRsp>() { // from class: com.calnorel.wup.messageaudit.ChatContentAuditRsp.1
        @Override // android.os.Parcelable.Creator
        public ChatContentAuditRsp createFromParcel(Parcel parcel) {
            // Pairs with writeToParcel: the single byte array is the whole JCE encoding of the
            // reply.
            byte[] createByteArray = parcel.createByteArray();
            JceInputStream jceInputStream = new JceInputStream();
            jceInputStream.warp(createByteArray);
            ChatContentAuditRsp chatContentAuditRsp = new ChatContentAuditRsp();
            chatContentAuditRsp.readFrom(jceInputStream);
            return chatContentAuditRsp;
        }

        @Override // android.os.Parcelable.Creator
        public ChatContentAuditRsp[] newArray(int size) {
            return new ChatContentAuditRsp[size];
        }
    };
    public int iCode = 0;
    public String sErrMsg = "";

    /**
     * Starts with code 0 and an empty message, both set through the setters.
     */
    public ChatContentAuditRsp() {
        setICode(this.iCode);
        setSErrMsg(this.sErrMsg);
    }

    @Override // com.duowan.taf.jce.JceStruct, java.lang.Object
    public Object clone() {
        try {
            // Returns null instead of throwing if super.clone refuses the copy.
            return (ChatContentAuditRsp) super.clone();
        } catch (CloneNotSupportedException e) {
            return null;
        }
    }

    public String className() {
        return "Nimo.ChatContentAuditRsp";
    }

    @Override // com.duowan.taf.jce.JceStruct
    public void display(StringBuilder sb, int level) {
        JceDisplayer jceDisplayer = new JceDisplayer(sb, level);
        jceDisplayer.display(this.iCode, "iCode");
        jceDisplayer.display(this.sErrMsg, "sErrMsg");
    }

    @Override // com.duowan.taf.jce.JceStruct, java.lang.Object
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        ChatContentAuditRsp chatContentAuditRsp = (ChatContentAuditRsp) obj;
        // Uses the same two fields as hashCode, so equal replies always hash alike.
        return JceUtil.equals(this.iCode, chatContentAuditRsp.iCode) && JceUtil.equals(this.sErrMsg, chatContentAuditRsp.sErrMsg);
    }

    public String fullClassName() {
        return "com.calnorel.wup.messageaudit.ChatContentAuditRsp";
    }

    public int getICode() {
        return this.iCode;
    }

    public String getSErrMsg() {
        return this.sErrMsg;
    }

    @Override // com.duowan.taf.jce.JceStruct, java.lang.Object
    public int hashCode() {
        return Arrays.hashCode(new int[]{JceUtil.hashCode(this.iCode), JceUtil.hashCode(this.sErrMsg)});
    }

    @Override // android.os.Parcelable
    public int describeContents() {
        return 0;
    }

    @Override // com.duowan.taf.jce.JceStruct
    public void readFrom(JceInputStream jceInputStream) {
        // Tag 0 reads the code, passing the current iCode as the fallback, and tag 1 reads the
        // message. Both reads are optional, so a reply that lacks either tag still decodes.
        setICode(jceInputStream.read(this.iCode, 0, false));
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
        // The int code is written unconditionally. Only a null message is skipped, which drops tag
        // 1 from the output; an empty message is still written.
        jceOutputStream.write(this.iCode, 0);
        if (this.sErrMsg != null) {
            jceOutputStream.write(this.sErrMsg, 1);
        }
    }

    @Override // android.os.Parcelable
    public void writeToParcel(Parcel parcel, int flags) {
        // The parcel carries only these JCE bytes, so any field that writeTo and readFrom do not
        // handle is lost in a Parcel round trip.
        JceOutputStream jceOutputStream = new JceOutputStream();
        writeTo(jceOutputStream);
        parcel.writeByteArray(jceOutputStream.toByteArray());
    }

    /**
     * Stores both arguments as given; a null message is kept and later omitted by writeTo.
     */
    public ChatContentAuditRsp(int iCode, String sErrMsg) {
        setICode(iCode);
        setSErrMsg(sErrMsg);
    }
}
