/*
 * Wraps a request that pairs a user identifier with a map of string profile entries and converts
 * it to and from the JCE tagged format, with the user at tag 0 and the map at tag 1. Both fields
 * may be null, and writeTo then omits them, so an empty request encodes to no fields at all.
 * Parceling stores the encoded bytes as one byte array, which CREATOR decodes through readFrom.
 * equals and hashCode use both fields.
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

public class SetUserProfileReq
        extends JceStruct
        implements Cloneable, Parcelable {
    /**
     * Both fields start null, so a request built this way writes nothing until they are set.
     */
    public SetUserProfileReq() {
        tUserId = null;
        mUserProfile = null;

        setTUserId(tUserId);
        setMUserProfile(mUserProfile);
    }

    public SetUserProfileReq(UserId tUserId, Map<String, String> mUserProfile) {
        setTUserId(tUserId);
        setMUserProfile(mUserProfile);
    }

    /**
     * Decodes the byte array written by writeToParcel into a new request via readFrom.
     */
    public static final Creator<SetUserProfileReq> CREATOR = new Creator<SetUserProfileReq>() {
        public SetUserProfileReq createFromParcel(Parcel in) {
            byte[] data = in.createByteArray();
            JceInputStream input = new JceInputStream();
            input.warp(data);
            SetUserProfileReq dest = new SetUserProfileReq();
            dest.readFrom(input);
            return dest;
        }

        public SetUserProfileReq[] newArray(int size) {
            return new SetUserProfileReq[size];
        }
    };

    public UserId tUserId;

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
        return "Nimo.SetUserProfileReq";
    }

    public String fullClassName() {
        return "com.calnorel.wup.nimobase.SetUserProfileReq";
    }

    public void display(StringBuilder _os, int _level) {
        JceDisplayer _ds = new JceDisplayer(_os, _level);
        _ds.display(this.tUserId, "tUserId");
        _ds.display(this.mUserProfile, "mUserProfile");
    }

    /**
     * Equal only to an object of the same class whose user and profile map both match through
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

        SetUserProfileReq t = (SetUserProfileReq) o;
        return (
                JceUtil.equals(this.tUserId, t.tUserId)
                        && JceUtil.equals(this.mUserProfile, t.mUserProfile)
        );
    }

    public int hashCode() {
        return Arrays.hashCode(new int[]{
                JceUtil.hashCode(this.tUserId),
                JceUtil.hashCode(this.mUserProfile)
        });
    }

    public UserId getTUserId() {
        return this.tUserId;
    }

    public void setTUserId(UserId tUserId) {
        this.tUserId = tUserId;
    }

    public Map<String, String> getMUserProfile() {
        return this.mUserProfile;
    }

    public void setMUserProfile(Map<String, String> mUserProfile) {
        this.mUserProfile = mUserProfile;
    }

    /**
     * Each field is written only when non-null, keeping tags 0 and 1 aligned with readFrom.
     */
    public void writeTo(JceOutputStream _os) {
        if (this.tUserId != null) {
            _os.write(this.tUserId, 0);
        }
        if (this.mUserProfile != null) {
            _os.write(this.mUserProfile, 1);
        }
    }

    static UserId cache_tUserId;

    /**
     * Shared sample map for decoding tag 1, built once by readFrom.
     */
    static Map<String, String> cache_mUserProfile;

    /**
     * Both tags are optional and read in ascending order, the user first and then the map.
     */
    public void readFrom(JceInputStream _is) {
        if (cache_tUserId == null) {
            cache_tUserId = new UserId();
        }
        this.setTUserId((UserId) _is.read(cache_tUserId, 0, false));
        // The single string entry gives the stream a sample key and value, from which it learns
        // that the map at tag 1 holds strings on both sides.
        if (cache_mUserProfile == null) {
            cache_mUserProfile = new HashMap<>();
            cache_mUserProfile.put("", "");
        }
        this.setMUserProfile((Map<String, String>) _is.read(cache_mUserProfile, 1, false));
    }

    public int describeContents() {
        return 0;
    }

    /**
     * Encodes the request once with writeTo and passes the result on as one byte array, the form
     * CREATOR expects.
     */
    public void writeToParcel(Parcel p, int flags) {
        JceOutputStream output = new JceOutputStream();
        this.writeTo(output);
        p.writeByteArray(output.toByteArray());
    }
}
