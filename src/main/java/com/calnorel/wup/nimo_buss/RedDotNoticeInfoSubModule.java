/*
 * Holds one leaf-level red-dot notice entry, six scalar fields with no children, and converts it
 * to and from the JCE tagged binary format. writeTo writes tags 0 to 5 and readFrom reads those
 * same tags, so any change to one must be matched in the other. writeToParcel and CREATOR carry
 * that byte encoding through an Android Parcel. With no nested list, decoding needs no template,
 * and equals and hashCode cover all six fields.
 */
package com.calnorel.wup.nimo_buss;

import android.os.Parcel;
import android.os.Parcelable;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;

import java.util.Arrays;

public class RedDotNoticeInfoSubModule extends JceStruct implements Cloneable, Parcelable {
    static int cache_iconType;
    static int cache_moduleType;
    public static final Parcelable.Creator<RedDotNoticeInfoSubModule> CREATOR = new Parcelable.Creator<RedDotNoticeInfoSubModule>() {
        @Override
        public RedDotNoticeInfoSubModule createFromParcel(Parcel in) {
            // Takes the byte array that writeToParcel stored and decodes it through readFrom into
            // a new default instance.
            byte[] data = in.createByteArray();
            JceInputStream jis = new JceInputStream();
            jis.warp(data);

            RedDotNoticeInfoSubModule result = new RedDotNoticeInfoSubModule();
            result.readFrom(jis);

            return result;
        }

        @Override
        public RedDotNoticeInfoSubModule[] newArray(int size) {
            return new RedDotNoticeInfoSubModule[size];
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

    public void setUbdUserId(long ubdUserId) {
        this.ubdUserId = ubdUserId;
    }

    /**
     * Six fields are encoded under tags 0 to 5 in declaration order. readFrom falls back on the
     * current numeric values when a tag is missing.
     */
    public long ubdUserId = 0L;
    public int moduleType = 0;
    public int iconType = 0;
    public String position = "0";
    public String msg = "";
    public int newMsgCount = 0;

    @Override
    public Object clone() {
        Object o = null;

        try {
            // The copy is shallow, but the fields are primitives or Strings, which Java does not
            // let anyone change. Changing a field on the clone therefore never affects the
            // original.
            o = super.clone();
        } catch (CloneNotSupportedException ex) {
        }

        return o;
    }

    public RedDotNoticeInfoSubModule() {
        // The initializers have already assigned these same values, so this body re-stores the
        // defaults: zeros, "0" and "".
        this.setUbdUserId(0L);
        this.setModuleType(this.moduleType);
        this.setIconType(this.iconType);
        this.setPosition(this.position);
        this.setMsg(this.msg);
        this.setNewMsgCount(this.newMsgCount);
    }

    @Override
    public void display(StringBuilder builder, int level) {
        // Writes the six fields, each under its name, at the given indentation level.
        JceDisplayer displayer;
        (displayer = new JceDisplayer(builder, level)).display(this.ubdUserId, "ubdUserId");
        displayer.display(this.moduleType, "moduleType");
        displayer.display(this.iconType, "iconType");
        displayer.display(this.position, "position");
        displayer.display(this.msg, "msg");
        displayer.display(this.newMsgCount, "newMsgCount");
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (o != null && this.getClass() == o.getClass()) {
            RedDotNoticeInfoSubModule other = (RedDotNoticeInfoSubModule) o;
            // Fields are compared in tag order, and the first difference returns false. The
            // getClass check rules out subclasses.
            return !JceUtil.equals(this.ubdUserId, other.ubdUserId) ? false : (!JceUtil.equals(this.moduleType, other.moduleType) ? false : (!JceUtil.equals(this.iconType, other.iconType) ? false : (!JceUtil.equals(this.position, other.position) ? false : (!JceUtil.equals(this.msg, other.msg) ? false : JceUtil.equals(this.newMsgCount, other.newMsgCount)))));
        } else {
            return false;
        }
    }

    public String fullClassName() {
        return "com.calnorel.wup.nimo_buss.RedDotNoticeInfoSubModule";
    }

    @Override
    public int hashCode() {
        // Combines the six field hashes that equals relies on. Arrays.hashCode starts at 1 and
        // does 31*h + code, so codes 2 and 3 give (31+2)*31+3 = 1026.
        int[] codes = new int[6];
        codes[0] = JceUtil.hashCode(this.ubdUserId);
        codes[1] = JceUtil.hashCode(this.moduleType);
        codes[2] = JceUtil.hashCode(this.iconType);
        codes[3] = JceUtil.hashCode(this.position);
        codes[4] = JceUtil.hashCode(this.msg);
        codes[5] = JceUtil.hashCode(this.newMsgCount);
        return Arrays.hashCode(codes);
    }

    @Override
    public void readFrom(JceInputStream stream) {
        // Optional numeric reads keep the field's current value when the tag is missing from the
        // input.
        this.setUbdUserId(stream.read(this.ubdUserId, 0, false));
        this.setModuleType(stream.read(this.moduleType, 1, false));
        this.setIconType(stream.read(this.iconType, 2, false));
        // No fallback is passed for the strings, so they do not retain their defaults the way the
        // numbers do when a tag is absent.
        this.setPosition(stream.readString(3, false));
        this.setMsg(stream.readString(4, false));
        this.setNewMsgCount(stream.read(this.newMsgCount, 5, false));
    }

    @Override
    public void writeTo(JceOutputStream stream) {
        // Tags 0 to 5 here must stay identical to those in readFrom. Numbers are written even when
        // zero.
        stream.write(this.ubdUserId, 0);
        stream.write(this.moduleType, 1);
        stream.write(this.iconType, 2);
        String text;
        // Null strings are not written at all, so the reader finds tag 3 or 4 missing.
        if ((text = this.position) != null) {
            stream.write(text, 3);
        }

        if ((text = this.msg) != null) {
            stream.write(text, 4);
        }

        // The last field: unlike the two list-carrying notice classes, this struct writes nothing
        // under tag 6.
        stream.write(this.newMsgCount, 5);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        // Encodes the struct into a byte array for the Parcel. CREATOR reverses this with
        // readFrom.
        JceOutputStream jos = new JceOutputStream();
        this.writeTo(jos);
        byte[] data = jos.toByteArray();
        out.writeByteArray(data);
    }

    /**
     * Assigns the arguments directly. Null strings are accepted and are then skipped by writeTo.
     */
    public RedDotNoticeInfoSubModule(long ubdUserId, int moduleType, int iconType, String position, String msg, int newMsgCount) {
        this.setUbdUserId(ubdUserId);
        this.setModuleType(moduleType);
        this.setIconType(iconType);
        this.setPosition(position);
        this.setMsg(msg);
        this.setNewMsgCount(newMsgCount);
    }

    public String className() {
        // Module-qualified dotted name, distinct from the Java name that fullClassName returns.
        return "NimoBuss.RedDotNoticeInfoSubModule";
    }
}
