/*
 * Holds one red-dot notice entry and converts it to and from the JCE tagged binary format, with
 * Android parceling built on that same encoding. writeTo writes the fields under tags 0 to 6 and
 * readFrom reads them back under the same tags, so the two must change together. writeToParcel and
 * CREATOR only move those bytes through a Parcel. Entries nest, because subModuleList holds
 * further RedDotNoticeInfo objects, and these are decoded through a static template list that
 * every instance shares. equals, hashCode and display all go over the same seven fields in tag
 * order.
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

public class RedDotNoticeInfo extends JceStruct implements Cloneable, Parcelable {
    static int cache_iconType;
    static int cache_moduleType;
    /**
     * Template list for decoding tag 6. Its single element tells the JCE stream which element type
     * to build. It is created on the first readFrom call and then reused by every instance.
     */
    static ArrayList<RedDotNoticeInfo> cache_subModuleList;

    public static final Parcelable.Creator<RedDotNoticeInfo> CREATOR = new Parcelable.Creator<RedDotNoticeInfo>() {
        @Override
        public RedDotNoticeInfo createFromParcel(Parcel in) {
            // Reads back the array that writeToParcel stored with writeByteArray, then decodes it
            // into a fresh default instance through readFrom.
            byte[] data = in.createByteArray();
            JceInputStream jis = new JceInputStream();
            jis.warp(data);

            RedDotNoticeInfo result = new RedDotNoticeInfo();
            result.readFrom(jis);

            return result;
        }

        @Override
        public RedDotNoticeInfo[] newArray(int size) {
            return new RedDotNoticeInfo[size];
        }
    };

    public int getIconType() {
        return this.iconType;
    }

    public int getModuleType() {
        return this.moduleType;
    }

    public String getMsg() {
        return this.msg;
    }

    public int getNewMsgCount() {
        return this.newMsgCount;
    }

    public String getPosition() {
        return this.position;
    }

    public ArrayList<RedDotNoticeInfo> getSubModuleList() {
        return this.subModuleList;
    }

    public long getUbdUserId() {
        return this.ubdUserId;
    }

    public void setIconType(int iconType) {
        this.iconType = iconType;
    }

    public void setModuleType(int moduleType) {
        this.moduleType = moduleType;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setNewMsgCount(int newMsgCount) {
        this.newMsgCount = newMsgCount;
    }

    public void setPosition(String position) {
        this.position = position;
    }

    public void setSubModuleList(ArrayList<RedDotNoticeInfo> subModuleList) {
        this.subModuleList = subModuleList;
    }

    public void setUbdUserId(long ubdUserId) {
        this.ubdUserId = ubdUserId;
    }

    /**
     * Each numeric read in readFrom passes the current field value as its fallback, so these
     * defaults also stand in for numeric tags missing from the input.
     */
    public long ubdUserId = 0L;
    public int moduleType = 0;
    public int iconType = 0;
    public String position = "0";
    public String msg = "";
    public int newMsgCount = 0;
    /**
     * Null means the entry has no children, and writeTo then leaves tag 6 out of the output.
     */
    public ArrayList<RedDotNoticeInfo> subModuleList = null;

    @Override
    public Object clone() {
        Object o = null;

        try {
            // Object.clone makes a shallow copy, so the clone shares subModuleList and its entries
            // with the original. If the exception is caught, null is returned.
            o = super.clone();
        } catch (CloneNotSupportedException ex) {
        }

        return o;
    }

    public RedDotNoticeInfo() {
        // Field initializers have already run before this body, so these calls store the same
        // defaults again: 0 for the numbers, "0" for position, "" for msg and null for the list.
        this.setUbdUserId(0L);
        this.setModuleType(this.moduleType);
        this.setIconType(this.iconType);
        this.setPosition(this.position);
        this.setMsg(this.msg);
        this.setNewMsgCount(this.newMsgCount);
        this.setSubModuleList(this.subModuleList);
    }

    @Override
    public void display(StringBuilder builder, int level) {
        // Writes each field under its name, in tag order, at the indentation that level gives.
        JceDisplayer displayer;
        (displayer = new JceDisplayer(builder, level)).display(this.ubdUserId, "ubdUserId");
        displayer.display(this.moduleType, "moduleType");
        displayer.display(this.iconType, "iconType");
        displayer.display(this.position, "position");
        displayer.display(this.msg, "msg");
        displayer.display(this.newMsgCount, "newMsgCount");
        displayer.display(this.subModuleList, "subModuleList");
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (o != null && this.getClass() == o.getClass()) {
            // The getClass check above means an instance of a subclass never equals this class,
            // even when every field matches.
            RedDotNoticeInfo other = (RedDotNoticeInfo) o;
            // Compares the fields in tag order and returns false at the first mismatch, so the
            // list comparison runs only when all the scalar fields agree.
            return !JceUtil.equals(this.ubdUserId, other.ubdUserId) ? false : (!JceUtil.equals(this.moduleType, other.moduleType) ? false : (!JceUtil.equals(this.iconType, other.iconType) ? false : (!JceUtil.equals(this.position, other.position) ? false : (!JceUtil.equals(this.msg, other.msg) ? false : (!JceUtil.equals(this.newMsgCount, other.newMsgCount) ? false : JceUtil.equals(this.subModuleList, other.subModuleList))))));
        } else {
            return false;
        }
    }

    public String fullClassName() {
        return "com.calnorel.wup.nimo_buss.RedDotNoticeInfo";
    }

    @Override
    public int hashCode() {
        // Hashes the same seven fields that equals compares, so equal objects get equal hashes.
        // Arrays.hashCode folds the codes as 31*h + code, starting from 1. For two codes 5 and 7
        // this gives (31+5)*31+7 = 1123.
        int[] codes = new int[7];
        codes[0] = JceUtil.hashCode(this.ubdUserId);
        codes[1] = JceUtil.hashCode(this.moduleType);
        codes[2] = JceUtil.hashCode(this.iconType);
        codes[3] = JceUtil.hashCode(this.position);
        codes[4] = JceUtil.hashCode(this.msg);
        codes[5] = JceUtil.hashCode(this.newMsgCount);
        codes[6] = JceUtil.hashCode(this.subModuleList);
        return Arrays.hashCode(codes);
    }

    @Override
    public void readFrom(JceInputStream stream) {
        // With required set to false, a missing tag returns the value passed in, so the field
        // keeps its current value.
        this.setUbdUserId(stream.read(this.ubdUserId, 0, false));
        this.setModuleType(stream.read(this.moduleType, 1, false));
        this.setIconType(stream.read(this.iconType, 2, false));
        // No fallback value is passed for strings, so unlike the numeric fields they do not keep
        // their current value when the tag is absent.
        this.setPosition(stream.readString(3, false));
        this.setMsg(stream.readString(4, false));
        this.setNewMsgCount(stream.read(this.newMsgCount, 5, false));
        // The template element is built with the no-argument constructor, which does not call
        // readFrom, so building it cannot recurse.
        if (cache_subModuleList == null) {
            cache_subModuleList = new ArrayList<RedDotNoticeInfo>();
            RedDotNoticeInfo item = new RedDotNoticeInfo();
            cache_subModuleList.add(item);
        }

        // Nested entries are decoded as RedDotNoticeInfo again, which lets the tree go as deep as
        // the data does. The raw cast takes whatever list the stream returns.
        this.setSubModuleList((ArrayList) stream.read(cache_subModuleList, 6, false));
    }

    @Override
    public void writeTo(JceOutputStream stream) {
        // These tag numbers must match readFrom exactly. Primitive fields are always written, even
        // when they are zero.
        stream.write(this.ubdUserId, 0);
        stream.write(this.moduleType, 1);
        stream.write(this.iconType, 2);
        String text;
        // A null string is skipped, so tag 3 or 4 is left out of the output instead of being
        // written as an empty value.
        if ((text = this.position) != null) {
            stream.write(text, 3);
        }

        if ((text = this.msg) != null) {
            stream.write(text, 4);
        }

        stream.write(this.newMsgCount, 5);
        ArrayList list;
        if ((list = this.subModuleList) != null) {
            stream.write(list, 6);
        }

    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        // Encodes the whole object, nested entries included, into one byte array that CREATOR
        // turns back into an object with readFrom.
        JceOutputStream jos = new JceOutputStream();
        this.writeTo(jos);
        byte[] data = jos.toByteArray();
        out.writeByteArray(data);
    }

    /**
     * Stores each argument as given. The list is neither copied nor checked for null.
     */
    public RedDotNoticeInfo(long ubdUserId, int moduleType, int iconType, String position, String msg, int newMsgCount, ArrayList<RedDotNoticeInfo> subModuleList) {
        this.setUbdUserId(ubdUserId);
        this.setModuleType(moduleType);
        this.setIconType(iconType);
        this.setPosition(position);
        this.setMsg(msg);
        this.setNewMsgCount(newMsgCount);
        this.setSubModuleList(subModuleList);
    }

    public String className() {
        // Returns a dotted module-qualified name, which differs from the Java package name that
        // fullClassName returns.
        return "NimoBuss.RedDotNoticeInfo";
    }
}
