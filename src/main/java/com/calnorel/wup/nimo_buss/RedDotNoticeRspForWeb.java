/*
 * Wraps a single list of RedDotNoticeInfoForWeb entries as a JCE response, encoded under tag 0,
 * and carries that encoding through an Android Parcel. readFrom decodes the list by way of a
 * static template whose one element names the entry type, and writeTo writes the list only when it
 * is not null. The entries decode their own child lists in turn.
 */
package com.calnorel.wup.nimo_buss;

import android.os.Parcel;
import android.os.Parcelable;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;

import java.util.ArrayList;
import java.util.Arrays;

public class RedDotNoticeRspForWeb extends JceStruct implements Cloneable, Parcelable {
    /**
     * One-element template list that tells the stream to decode tag 0 as RedDotNoticeInfoForWeb
     * entries. Every instance shares it after the first readFrom call.
     */
    static ArrayList<RedDotNoticeInfoForWeb> cache_redDotNoticeInfoList;
    public static final Parcelable.Creator<RedDotNoticeRspForWeb> CREATOR = new Parcelable.Creator<RedDotNoticeRspForWeb>() {
        @Override
        public RedDotNoticeRspForWeb createFromParcel(Parcel in) {
            // Restores the object from the JCE bytes that writeToParcel wrote as a single byte
            // array.
            byte[] data = in.createByteArray();
            JceInputStream jis = new JceInputStream();
            jis.warp(data);

            RedDotNoticeRspForWeb result = new RedDotNoticeRspForWeb();
            result.readFrom(jis);

            return result;
        }

        @Override
        public RedDotNoticeRspForWeb[] newArray(int size) {
            return new RedDotNoticeRspForWeb[size];
        }
    };

    public ArrayList<RedDotNoticeInfoForWeb> getRedDotNoticeInfoList() {
        return this.redDotNoticeInfoList;
    }

    public void setRedDotNoticeInfoList(ArrayList<RedDotNoticeInfoForWeb> redDotNoticeInfoList) {
        this.redDotNoticeInfoList = redDotNoticeInfoList;
    }

    /**
     * Starts out null. While it stays null, writeTo writes nothing, and the encoded object has no
     * tags at all.
     */
    public ArrayList<RedDotNoticeInfoForWeb> redDotNoticeInfoList = null;

    @Override
    public Object clone() {
        Object o = null;

        try {
            // Shallow copy: the clone refers to the same list and the same entry objects as the
            // original.
            o = super.clone();
        } catch (CloneNotSupportedException ex) {
        }

        return o;
    }

    public RedDotNoticeRspForWeb() {
        // Sets the list to null, the same value its initializer already gave it.
        this.setRedDotNoticeInfoList(null);
    }

    @Override
    public void display(StringBuilder builder, int level) {
        // Shows only the list, under its field name, at the given indentation level.
        JceDisplayer displayer;
        (displayer = new JceDisplayer(builder, level)).display(this.redDotNoticeInfoList, "redDotNoticeInfoList");
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (o != null && this.getClass() == o.getClass()) {
            RedDotNoticeRspForWeb other = (RedDotNoticeRspForWeb) o;
            // Equality rests entirely on the list, compared through JceUtil, and the getClass
            // check above excludes subclasses.
            return JceUtil.equals(this.redDotNoticeInfoList, other.redDotNoticeInfoList);
        } else {
            return false;
        }
    }

    public String fullClassName() {
        return "com.calnorel.wup.nimo_buss.RedDotNoticeRspForWeb";
    }

    @Override
    public int hashCode() {
        // Hashes a one-element array, so the result is 31 plus the list's hash.
        return Arrays.hashCode(new int[]{JceUtil.hashCode(this.redDotNoticeInfoList)});
    }

    @Override
    public void readFrom(JceInputStream stream) {
        // Builds the shared template only on first use. Its one element is a default
        // RedDotNoticeInfoForWeb, whose constructor does not read from any stream.
        if (cache_redDotNoticeInfoList == null) {
            cache_redDotNoticeInfoList = new ArrayList<RedDotNoticeInfoForWeb>();
            RedDotNoticeInfoForWeb item = new RedDotNoticeInfoForWeb();
            cache_redDotNoticeInfoList.add(item);
        }

        // Decodes tag 0 as a list shaped like the template. The raw cast takes the list that the
        // stream returns.
        this.setRedDotNoticeInfoList((ArrayList) stream.read(cache_redDotNoticeInfoList, 0, false));
    }

    @Override
    public void writeTo(JceOutputStream stream) {
        ArrayList<RedDotNoticeInfoForWeb> redDotNoticeInfoList;
        // A null list is skipped, so tag 0 is not written.
        if ((redDotNoticeInfoList = this.redDotNoticeInfoList) != null) {
            stream.write(redDotNoticeInfoList, 0);
        }

    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        // Encodes the response through writeTo, then stores it as one byte array that CREATOR
        // later reads back with createByteArray.
        JceOutputStream jos = new JceOutputStream();
        this.writeTo(jos);
        byte[] data = jos.toByteArray();
        out.writeByteArray(data);
    }

    /**
     * Keeps the given list reference without copying it.
     */
    public RedDotNoticeRspForWeb(ArrayList<RedDotNoticeInfoForWeb> redDotNoticeInfoList) {
        this.setRedDotNoticeInfoList(redDotNoticeInfoList);
    }

    public String className() {
        // Returns the dotted module-qualified name, unlike fullClassName, which gives the Java
        // package path.
        return "NimoBuss.RedDotNoticeRspForWeb";
    }
}
