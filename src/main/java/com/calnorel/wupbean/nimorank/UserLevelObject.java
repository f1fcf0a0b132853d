/*
 * Wraps a single integer level as a JCE struct, writing and reading it under tag 0. It also
 * parcels itself by storing that one-field JCE encoding as a byte array.
 */
package com.calnorel.wupbean.nimorank;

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
     * Level starts at 0, and that value stays in place when readFrom finds no tag 0.
     */
    public UserLevelObject() {
        super();
        this.level = 0;
        setLevel(this.level);
    }

    public UserLevelObject(int level) {
        super();
        this.level = 0;
        setLevel(level);
    }

    @Override
    public void display(StringBuilder sb, int level) {
        new JceDisplayer(sb, level).display(this.level, "level");
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other == null) {
            return false;
        }
        // Only an object of exactly this class with the same level compares equal.
        if (getClass() == other.getClass()) {
            UserLevelObject t = (UserLevelObject) other;
            if (JceUtil.equals(this.level, t.level)) {
                return true;
            }
            return false;
        }
        return false;
    }

    public int getLevel() {
        return this.level;
    }

    @Override
    public int hashCode() {
        int[] iArr = new int[1];
        iArr[0] = JceUtil.hashCode(this.level);
        return Arrays.hashCode(iArr);
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        // Passing this.level as the fallback means a missing tag 0 leaves the current value
        // unchanged; on a fresh instance it stays 0.
        setLevel(jceInputStream.read(this.level, 0, false));
    }

    public void setLevel(int level) {
        this.level = level;
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        // Level is an int and is always written, so the encoding never lacks tag 0.
        jceOutputStream.write(this.level, 0);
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
        return "NimoRank.UserLevelObject";
    }

    public String fullClassName() {
        return "com.calnorel.wup.nimorank.UserLevelObject";
    }


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        JceOutputStream outputStream = new JceOutputStream();
        this.writeTo(outputStream);
        parcel.writeByteArray(outputStream.toByteArray());
    }

    public static final Parcelable.Creator<UserLevelObject> CREATOR = new Parcelable.Creator<UserLevelObject>() {
        @Override
        public UserLevelObject createFromParcel(Parcel parcel) {
            // The byte array read here is the one writeToParcel produced; readFrom then decodes it
            // into a new default instance.
            JceInputStream inputStream = new JceInputStream();
            inputStream.warp(parcel.createByteArray());
            UserLevelObject object = new UserLevelObject();
            object.readFrom(inputStream);
            return object;
        }

        @Override
        public UserLevelObject[] newArray(int size) {
            return new UserLevelObject[size];
        }
    };
}
