/*
 * Identifies a user by two numeric ids and a country code string, encoded as a tagged JCE struct
 * with tags 0, 1 and 2 in that order. writeTo and readFrom mirror each other, and equals and
 * hashCode cover all three fields. The Parcelable methods wrap the JCE bytes in a single byte
 * array, so Android IPC and the network use one encoding.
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
 * 用户标识
 */
public class User extends JceStruct implements Cloneable, Parcelable {
    /**
     * Written under tag 0, ahead of udbUserId, and it has no schema comment of its own.
     */
    public long userId = 0;
    // UDB用户ID
    public long udbUserId = 0;
    // 国家码
    public String countryCode = "";

    /**
     * The setters apply the starting values 0, 0 and an empty country code.
     */
    public User() {
        setUserId(this.userId);
        setUdbUserId(this.udbUserId);
        setCountryCode(this.countryCode);
    }

    public User(long userId, long udbUserId, String countryCode) {
        setUserId(userId);
        setUdbUserId(udbUserId);
        setCountryCode(countryCode);
    }

    public void setUserId(long userId) {
        this.userId = userId;
    }

    public long getUserId() {
        return userId;
    }

    public void setUdbUserId(long udbUserId) {
        this.udbUserId = udbUserId;
    }

    public long getUdbUserId() {
        return udbUserId;
    }

    public void setCountryCode(String countryCode) {
        this.countryCode = countryCode;
    }

    public String getCountryCode() {
        return countryCode;
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        // Both ids are written even when they are 0, because a primitive field cannot be absent.
        jceOutputStream.write(userId, 0);
        jceOutputStream.write(udbUserId, 1);
        // Only the country code can be null, and in that case tag 2 is skipped in the output.
        if (null != countryCode) {
            jceOutputStream.write(countryCode, 2);
        }
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        // Each long read falls back to the current field value, so decoding into a new User leaves
        // any absent id at 0.
        this.setUserId(jceInputStream.read(this.userId, 0, false));
        this.setUdbUserId(jceInputStream.read(this.udbUserId, 1, false));
        this.setCountryCode(jceInputStream.readString(2, false));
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
        return "NimoSailActivity.User";
    }

    public String fullClassName() {
        return "com.calnorel.wup.nimosailactivity.User";
    }

    @Override
    public void display(StringBuilder sb, int level) {
        JceDisplayer _os = new JceDisplayer(sb, level);
        _os.display(this.userId, "userId");
        _os.display(this.udbUserId, "udbUserId");
        _os.display(this.countryCode, "countryCode");
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        User _t = (User) o;
        // Compares all three fields, so two users with the same userId but different country codes
        // are not equal.
        return JceUtil.equals(this.userId, _t.userId) && JceUtil.equals(this.udbUserId, _t.udbUserId) && JceUtil.equals(this.countryCode, _t.countryCode);
    }

    @Override
    public int hashCode() {
        // Arrays.hashCode combines the per-field hashes with multiply-by-31 mixing in field order,
        // which stays consistent with equals.
        int[] _h = new int[]{JceUtil.hashCode(this.userId), JceUtil.hashCode(this.udbUserId), JceUtil.hashCode(this.countryCode)};

        return Arrays.hashCode(_h);
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        final JceOutputStream jceOutputStream = new JceOutputStream();
        writeTo(jceOutputStream);
        // The parcel payload is only the JCE byte array, and the flags argument is not used.
        parcel.writeByteArray(jceOutputStream.toByteArray());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<User> CREATOR = new Creator<User>() {
        @Override
        public User createFromParcel(Parcel parcel) {
            final byte[] readByteArray = parcel.createByteArray();
            final JceInputStream jceInputStream = new JceInputStream();
            jceInputStream.warp(readByteArray);
            // Built with the no-argument constructor so that any primitive field missing from the
            // bytes keeps its default when readFrom runs.
            final User user = new User();
            user.readFrom(jceInputStream);
            return user;
        }

        @Override
        public User[] newArray(int size) {
            return new User[size];
        }
    };
}
