/*
 * Carries a response made of an int code at tag 0 and a map of string profile entries at tag 1,
 * converted to and from the JCE tagged format. The code is always encoded, while a null map is
 * left out of the output. Parceling reuses that encoding as a single byte array read back by
 * CREATOR, and equals and hashCode compare both fields.
 */
package com.calnorel.wup.nimobase;

import android.os.Parcel;
import android.os.Parcelable;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

public class SetUserProfileRsp
        extends JceStruct
        implements Cloneable, Parcelable {
    /**
     * The code starts at zero and the map at null; readFrom keeps the code's current value when
     * tag 0 is absent.
     */
    public SetUserProfileRsp() {
        iCode = 0;
        mUserProfile = null;

        setICode(iCode);
        setMUserProfile(mUserProfile);
    }

    public SetUserProfileRsp(int iCode, Map<String, String> mUserProfile) {
        setICode(iCode);
        setMUserProfile(mUserProfile);
    }

    /**
     * Turns the byte array from writeToParcel back into a response by wrapping it in a
     * JceInputStream and running readFrom.
     */
    public static final Creator<SetUserProfileRsp> CREATOR = new Creator<SetUserProfileRsp>() {
        public SetUserProfileRsp createFromParcel(Parcel in) {
            byte[] data = in.createByteArray();
            JceInputStream input = new JceInputStream();
            input.warp(data);
            SetUserProfileRsp dest = new SetUserProfileRsp();
            dest.readFrom(input);
            return dest;
        }

        public SetUserProfileRsp[] newArray(int size) {
            return new SetUserProfileRsp[size];
        }
    };

    public int iCode;

    public Map<String, String> mUserProfile;

    public Object clone() {
        Object o = null;
        try {
            o = super.clone();
        } catch (CloneNotSupportedException e) {
        }
        return o;
    }

    public String className() {
        return "Nimo.SetUserProfileRsp";
    }

    public String fullClassName() {
        return "com.calnorel.wup.nimobase.SetUserProfileRsp";
    }

    public void display(StringBuilder _os, int _level) {
        JceDisplayer _ds = new JceDisplayer(_os, _level);
        _ds.display(this.iCode, "iCode");
        _ds.display(this.mUserProfile, "mUserProfile");
    }

    /**
     * Equal only to another SetUserProfileRsp whose code and map both match through
     * JceUtil.equals.
     */
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }

        if (o == null) {
            return false;
        }

        if (this.getClass() != o.getClass()) {
            return false;
        }

        SetUserProfileRsp t = (SetUserProfileRsp) o;
        return (
                JceUtil.equals(this.iCode, t.iCode)
                        && JceUtil.equals(this.mUserProfile, t.mUserProfile)
        );
    }

    public int hashCode() {
        return Arrays.hashCode(new int[]{
                JceUtil.hashCode(this.iCode),
                JceUtil.hashCode(this.mUserProfile)
        });
    }

    public int getICode() {
        return this.iCode;
    }

    public void setICode(int iCode) {
        this.iCode = iCode;
    }

    public Map<String, String> getMUserProfile() {
        return this.mUserProfile;
    }

    public void setMUserProfile(Map<String, String> mUserProfile) {
        this.mUserProfile = mUserProfile;
    }

    /**
     * iCode is written even when it is zero, so tag 0 is always present; the map at tag 1 is
     * written only when it is non-null.
     */
    public void writeTo(JceOutputStream _os) {
        _os.write(this.iCode, 0);
        if (this.mUserProfile != null) {
            _os.write(this.mUserProfile, 1);
        }
    }

    /**
     * Built once and shared; its single string entry tells the stream to read tag 1 as a map from
     * string to string.
     */
    static Map<String, String> cache_mUserProfile;

    /**
     * Reads the code first, passing its current value as the fallback, then the map, matching the
     * tag order used by writeTo.
     */
    public void readFrom(JceInputStream _is) {
        this.setICode(_is.read(this.iCode, 0, false));
        if (cache_mUserProfile == null) {
            cache_mUserProfile = new HashMap<String, String>();
            cache_mUserProfile.put("", "");
        }
        this.setMUserProfile((Map<String, String>) _is.read(cache_mUserProfile, 1, false));
    }

    public int describeContents() {
        return 0;
    }

    /**
     * Encodes with writeTo and writes the bytes as one array, the form CREATOR reads back.
     */
    public void writeToParcel(Parcel p, int flags) {
        JceOutputStream output = new JceOutputStream();
        this.writeTo(output);
        p.writeByteArray(output.toByteArray());
    }
}
