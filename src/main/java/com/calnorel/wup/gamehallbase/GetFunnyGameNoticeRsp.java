/*
 * Holds a reply made of a status code, a list of FunnyGameNotice entries and a message, and
 * converts it to and from JCE tags 0 to 2. readFrom needs a one-element template list to learn the
 * element type of tag 1. writeTo skips the list and the message when they are null. The Parcelable
 * part passes the writeTo bytes through a Parcel and decodes them again with readFrom.
 */
package com.calnorel.wup.gamehallbase;

import android.os.Parcel;
import android.os.Parcelable;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;

import java.util.ArrayList;
import java.util.Arrays;

public class GetFunnyGameNoticeRsp extends JceStruct implements Cloneable, Parcelable {
    public static final Creator<GetFunnyGameNoticeRsp> CREATOR;
    /**
     * A shared, lazily built template list. Its single FunnyGameNotice element marks what type
     * each element under tag 1 has.
     */
    static ArrayList<FunnyGameNotice> cache_vNotice;
    public int iCode;
    public String sMessage;
    public ArrayList<FunnyGameNotice> vNotice;

    /* Rebuilds the struct from the JCE bytes written by writeToParcel. */
    static class ParcelCreator implements Creator<GetFunnyGameNoticeRsp> {
        ParcelCreator() {
        }

        public GetFunnyGameNoticeRsp createFromParcel(Parcel parcel) {
            byte[] byteArray = parcel.createByteArray();
            JceInputStream jceInputStream = new JceInputStream();
            jceInputStream.warp(byteArray);
            GetFunnyGameNoticeRsp getFunnyGameNoticeRsp = new GetFunnyGameNoticeRsp();
            getFunnyGameNoticeRsp.readFrom(jceInputStream);
            return getFunnyGameNoticeRsp;
        }

        public GetFunnyGameNoticeRsp[] newArray(int size) {
            return new GetFunnyGameNoticeRsp[size];
        }
    }

    static {
        // Android looks up this CREATOR field by name to rebuild the type from a Parcel.
        CREATOR = new ParcelCreator();
    }

    /**
     * The list starts null and the message empty, so a default response encodes tags 0 and 2 but
     * not tag 1.
     */
    public GetFunnyGameNoticeRsp() {
        setICode(0);
        setVNotice(null);
        setSMessage("");
    }

    /**
     * The arguments overwrite the zeroed fields. A null list or message is stored as is and later
     * left out by writeTo.
     */
    public GetFunnyGameNoticeRsp(int iCode, ArrayList<FunnyGameNotice> vNotice, String sMessage) {
        this.iCode = 0;
        this.vNotice = null;
        this.sMessage = "";
        setICode(iCode);
        setVNotice(vNotice);
        setSMessage(sMessage);
    }

    public String className() {
        return "Nimo.GetFunnyGameNoticeRsp";
    }

    /**
     * Object.clone gives a shallow copy, so the clone shares the same notice list. Null is
     * returned only if the exception is thrown.
     */
    public Object clone() {
        try {
            return super.clone();
        } catch (CloneNotSupportedException e) {
            return null;
        }
    }

    public void display(StringBuilder stringBuilder, int level) {
        JceDisplayer jceDisplayer = new JceDisplayer(stringBuilder, level);
        jceDisplayer.display(this.iCode, "iCode");
        jceDisplayer.display(this.vNotice, "vNotice");
        jceDisplayer.display(this.sMessage, "sMessage");
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        GetFunnyGameNoticeRsp getFunnyGameNoticeRsp = (GetFunnyGameNoticeRsp) obj;
        // Code, list and message must all match. This is the same set that hashCode combines, so
        // equal responses hash alike.
        if (JceUtil.equals(this.iCode, getFunnyGameNoticeRsp.iCode) && JceUtil.equals(this.vNotice, getFunnyGameNoticeRsp.vNotice) && JceUtil.equals(this.sMessage, getFunnyGameNoticeRsp.sMessage)) {
            return true;
        }
        return false;
    }

    public String fullClassName() {
        return "com.calnorel.wup.gamehallbase.GetFunnyGameNoticeRsp";
    }

    public int getICode() {
        return this.iCode;
    }

    public String getSMessage() {
        return this.sMessage;
    }

    /**
     * Returns the stored list itself, not a copy, so changes the caller makes show up in this
     * struct.
     */
    public ArrayList<FunnyGameNotice> getVNotice() {
        return this.vNotice;
    }

    public int hashCode() {
        return Arrays.hashCode(new int[]{JceUtil.hashCode(this.iCode), JceUtil.hashCode(this.vNotice), JceUtil.hashCode(this.sMessage)});
    }

    public void readFrom(JceInputStream jceInputStream) {
        // The current iCode is passed as the fallback used when tag 0 is missing.
        setICode(jceInputStream.read(this.iCode, 0, false));
        // The template is built only once. The sample element is what tells the stream the list's
        // element type.
        if (cache_vNotice == null) {
            cache_vNotice = new ArrayList<>();
            FunnyGameNotice funnyGameNotice = new FunnyGameNotice();
            cache_vNotice.add(funnyGameNotice);
        }
        // The raw ArrayList cast is unchecked. The element type rests on the template list built
        // above.
        setVNotice((ArrayList) jceInputStream.read(cache_vNotice, 1, false));
        setSMessage(jceInputStream.readString(2, false));
    }

    public void setICode(int iCode) {
        this.iCode = iCode;
    }

    public void setSMessage(String sMessage) {
        this.sMessage = sMessage;
    }

    public void setVNotice(ArrayList<FunnyGameNotice> vNotice) {
        this.vNotice = vNotice;
    }

    public void writeTo(JceOutputStream jceOutputStream) {
        // iCode is always written, even when it is 0.
        jceOutputStream.write(this.iCode, 0);
        // Tags 1 and 2 appear only for non-null values, so a reader must treat them as optional,
        // as readFrom does by passing false.
        if (this.vNotice != null) {
            jceOutputStream.write(this.vNotice, 1);
        }
        if (this.sMessage != null) {
            jceOutputStream.write(this.sMessage, 2);
        }
    }

    public int describeContents() {
        return 0;
    }

    /**
     * The whole struct travels as the writeTo byte array, and flags is not used. createFromParcel
     * reverses this with createByteArray.
     */
    public void writeToParcel(Parcel parcel, int flags) {
        JceOutputStream jceOutputStream = new JceOutputStream();
        writeTo(jceOutputStream);
        parcel.writeByteArray(jceOutputStream.toByteArray());
    }
}
