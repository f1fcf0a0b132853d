/*
 * Wraps a single int level as a one-field JCE struct under tag 0, with Parcelable support that
 * carries the encoded JCE bytes as one byte array.
 */
package com.calnorel.wup.nimorank;

import android.os.Parcel;
import android.os.Parcelable;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;

import java.util.Arrays;

public class UserLevelObject extends JceStruct implements Cloneable, Parcelable {
    public int level;

    /**
     * The default level is 0, and it is set through the setter like every other assignment.
     */
    public UserLevelObject() {
        this.level = 0;
        this.setLevel(this.level);
    }

    public UserLevelObject(int level) {
        this.level = 0;
        this.setLevel(level);
    }

    /**
     * Returns the result of super.clone(), or null if that throws CloneNotSupportedException.
     */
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
        return "NimoRank.UserLevelObject";
    }

    public String fullClassName() {
        return "com.calnorel.wup.nimorank.UserLevelObject";
    }

    /**
     * Reads tag 0 as not required and passes the current level, which is 0 on a
     * default-constructed instance.
     */
    public void readFrom(JceInputStream _is) {
        this.setLevel(_is.read(this.level, 0, false));
    }

    /**
     * Always writes tag 0, since an int field can never be null.
     */
    public void writeTo(JceOutputStream stream) {
        stream.write(this.level, 0);
    }

    public void display(StringBuilder builder, int indent) {
        JceDisplayer displayer = new JceDisplayer(builder, indent);
        displayer.display(this.level, "level");
    }

    /**
     * Equal only to another object of the exact same class with the same level. hashCode below
     * hashes that one value through Arrays.hashCode, so the two stay consistent.
     */
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (null != o && this.getClass() == o.getClass()) {
            UserLevelObject object = (UserLevelObject) o;
            return JceUtil.equals(this.level, object.level);
        } else {
            return false;
        }
    }

    public int hashCode() {
        return Arrays.hashCode(new int[]{JceUtil.hashCode(this.level)});
    }

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel parcel, int flags) {
        JceOutputStream jceOutputStream = new JceOutputStream();
        this.writeTo(jceOutputStream);
        parcel.writeByteArray(jceOutputStream.toByteArray());
    }

    /**
     * Reverses writeToParcel by unwrapping the byte array and decoding it into a new default
     * instance with readFrom.
     */
    public static final Creator<UserLevelObject> CREATOR = (new Creator<UserLevelObject>() {
        public UserLevelObject createFromParcel(Parcel source) {
            byte[] bytes = source.createByteArray();
            JceInputStream jce = new JceInputStream();
            jce.warp(bytes);
            UserLevelObject model = new UserLevelObject();
            model.readFrom(jce);
            return model;
        }

        public UserLevelObject[] newArray(int size) {
            return new UserLevelObject[size];
        }
    });

    public int getLevel() {
        return this.level;
    }

    public void setLevel(int level) {
        this.level = level;
    }
}
