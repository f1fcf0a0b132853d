/*
 * Carries a room number and a list of words, and moves them between a JCE byte stream, an Android
 * Parcel and debug text. writeTo puts lRoomId under tag 0 and the list under tag 1 when the list
 * is not null. readFrom decodes the same tags, using a static one-element list as the type sample
 * for tag 1. The Parcel path wraps those JCE bytes in a single byte array.
 */
package com.calnorel.wup.nimobase;

import android.os.Parcel;
import android.os.Parcelable;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;

import java.util.ArrayList;
import java.util.Arrays;

public class RemoveSensitiveWordRsp extends JceStruct implements Cloneable, Parcelable {

    /**
     * Decodes the byte array written by writeToParcel into a new default instance through
     * readFrom.
     */
    public static final Parcelable.Creator<RemoveSensitiveWordRsp> CREATOR = new Parcelable.Creator<RemoveSensitiveWordRsp>() {
        @Override
        public RemoveSensitiveWordRsp createFromParcel(Parcel parcel) {
            byte[] arr = parcel.createByteArray();
            JceInputStream wrap = new JceInputStream();
            wrap.warp(arr);
            RemoveSensitiveWordRsp removeSensitiveWordRsp = new RemoveSensitiveWordRsp();
            removeSensitiveWordRsp.readFrom(wrap);
            return removeSensitiveWordRsp;
        }

        @Override
        public RemoveSensitiveWordRsp[] newArray(int size) {
            return new RemoveSensitiveWordRsp[size];
        }
    };

    /**
     * Keeps the caller's list by reference, so later changes to it appear in this response and in
     * its encoding.
     */
    public RemoveSensitiveWordRsp(long lRoomId, ArrayList<String> vSensitiveWord) {
        setLRoomId(lRoomId);
        setVSensitiveWord(vSensitiveWord);
    }

    public String className() {
        return "Nimo.RemoveSensitiveWordRsp";
    }

    public String fullClassName() {
        return "com.calnorel.wup.nimobase.RemoveSensitiveWordRsp";
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        JceOutputStream wrap = new JceOutputStream();
        writeTo(wrap);
        parcel.writeByteArray(wrap.toByteArray());
    }

    public long lRoomId = 0L;

    /**
     * Null by default, in which case writeTo leaves out tag 1. An empty list still writes the tag,
     * so empty and null encode differently.
     */
    public ArrayList<String> vSensitiveWord = null;

    public Object clone() {
        try {
            return super.clone();
        } catch (CloneNotSupportedException e) {
            return null;
        }
    }

    public RemoveSensitiveWordRsp() {

        setLRoomId(this.lRoomId);

        setVSensitiveWord(this.vSensitiveWord);

    }

    public void setLRoomId(long lRoomId) {
        this.lRoomId = lRoomId;
    }

    public long getLRoomId() {
        return this.lRoomId;
    }

    public void setVSensitiveWord(ArrayList<String> vSensitiveWord) {
        this.vSensitiveWord = vSensitiveWord;
    }

    public ArrayList<String> getVSensitiveWord() {
        return this.vSensitiveWord;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj)
            return true;
        if (null == obj)
            return false;
        if (getClass() != obj.getClass())
            return false;
        RemoveSensitiveWordRsp other = (RemoveSensitiveWordRsp) obj;
        return (JceUtil.equals(this.lRoomId, other.lRoomId))
                &&
                (JceUtil.equals(this.vSensitiveWord, other.vSensitiveWord));

    }

    /**
     * Mixes the hashes of the same two fields that equals compares, keeping the two methods
     * consistent.
     */
    public int hashCode() {
        int[] value = new int[]{
                JceUtil.hashCode(this.lRoomId),

                JceUtil.hashCode(this.vSensitiveWord),

        };
        return Arrays.hashCode(value);
    }

    /**
     * Shared by every instance and built on the first readFrom. Its single empty string marks the
     * list elements as strings for the decoder.
     */
    static ArrayList<String> cache_vSensitiveWord;

    public void readFrom(JceInputStream jceInputStream) {
        // The current lRoomId is the fallback when tag 0 is missing.
        setLRoomId(jceInputStream.read(this.lRoomId, 0, false));

        if (cache_vSensitiveWord == null) {
            cache_vSensitiveWord = new ArrayList<String>();
            cache_vSensitiveWord.add("");
        }
        // Replaces the list with whatever the stream returns for tag 1, with the cached list
        // passed as the type sample.
        setVSensitiveWord((ArrayList<String>) jceInputStream.read(cache_vSensitiveWord, 1, false));

    }

    /**
     * lRoomId is always written, but the list only when it is not null.
     */
    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.write(this.lRoomId, 0);

        ArrayList<String> sensitiveWords = this.vSensitiveWord;
        if (null != sensitiveWords) {
            jceOutputStream.write(sensitiveWords, 1);
        }

    }

    /**
     * Appends both fields with their names, indented according to level.
     */
    public void display(StringBuilder stringBuilder, int level) {
        JceDisplayer jceDisplayer = new JceDisplayer(stringBuilder, level);
        jceDisplayer.display(this.lRoomId, "lRoomId");
        jceDisplayer.display(this.vSensitiveWord, "vSensitiveWord");

    }
}
