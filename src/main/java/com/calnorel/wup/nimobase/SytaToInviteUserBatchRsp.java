/*
 * A reply struct holding a session id, a string-to-string client data map and a map from long keys
 * to strings, encoded in the JCE tagged format. writeTo writes each non-null field under tags 0, 1
 * and 2. readFrom reads those tags back as optional, using static prototype maps to learn the key
 * and value types. Parcel transport wraps the same JCE bytes, so a Parcel round trip goes writeTo,
 * byte array, then readFrom on a blank instance.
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

public class SytaToInviteUserBatchRsp extends JceStruct implements Cloneable, Parcelable {

    public String sSessionId = "";
    public Map<String, String> mpClientData = null;
    public Map<Long, String> mpFailedMsg = null;

    /**
     * Re-applies the field initializers through the setters, leaving an empty session id and both
     * maps null.
     */
    public SytaToInviteUserBatchRsp() {
        setSSessionId(sSessionId);
        setMpClientData(mpClientData);
        setMpFailedMsg(mpFailedMsg);
    }

    public SytaToInviteUserBatchRsp(String sSessionId, Map<String, String> mpClientData, Map<Long, String> mpFailedMsg) {
        setSSessionId(sSessionId);
        setMpClientData(mpClientData);
        setMpFailedMsg(mpFailedMsg);
    }

    @Override
    public Object clone() {
        // Returns null instead of throwing when super.clone() reports CloneNotSupportedException.
        Object o = null;
        try {
            o =  super.clone();
        } catch (CloneNotSupportedException e) {
        }
        return o;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (null == obj) {
            return false;
        }
        if (getClass() != obj.getClass()) {
            return false;
        }
        SytaToInviteUserBatchRsp other = (SytaToInviteUserBatchRsp) obj;
        // The three compared fields match the ones hashCode combines; both must change together
        // when a field is added.
        return (JceUtil.equals(this.sSessionId, other.sSessionId))
                && (JceUtil.equals(this.mpClientData, other.mpClientData))
                && (JceUtil.equals(this.mpFailedMsg, other.mpFailedMsg));
    }

    public String className() {
        return "HYCOMM.SytaToInviteUserBatchRsp";
    }

    @Override
    public void display(StringBuilder _os, int _level) {
        JceDisplayer _ds = new JceDisplayer(_os, _level);
        _ds.display(sSessionId, "sSessionId");
        _ds.display(mpClientData, "mpClientData");
        _ds.display(mpFailedMsg, "mpFailedMsg");
    }

    public String fullClassName() {
        return "com.duowan.HYCOMM.SytaToInviteUserBatchRsp";
    }

    public Map<String, String> getMpClientData() {
        return this.mpClientData;
    }

    public Map<Long, String> getMpFailedMsg() {
        return this.mpFailedMsg;
    }

    public String getSSessionId() {
        return this.sSessionId;
    }

    @Override
    public int hashCode() {
        // Arrays.hashCode combines the three hashes in order as 31*h + x from h = 1; swapping two
        // entries changes the result.
        return Arrays.hashCode(new int[]{JceUtil.hashCode(sSessionId), JceUtil.hashCode(mpClientData),
                JceUtil.hashCode(mpFailedMsg)});
    }

    @Override
    public void readFrom(JceInputStream _is) {
        // Tag numbers belong to this struct alone: the session id is tag 0 here, while the request
        // structs carry their session id under other tags.
        setSSessionId(_is.readString(0, false));

        // The static prototype is built once and shared by all instances; its single placeholder
        // entry marks tag 1 keys and values as strings.
        if (cache_mpClientData == null) {
            cache_mpClientData = new HashMap<>();
            cache_mpClientData.put("", "");
        }
        setMpClientData((Map<String, String>) _is.read(cache_mpClientData, 1, false));

        if (cache_mpFailedMsg == null) {
            cache_mpFailedMsg = new HashMap<>();
            // The placeholder key is a boxed Long, so the stream decodes tag 2 keys as long
            // values.
            Long v = 0L;
            cache_mpFailedMsg.put(v, "");
        }
        setMpFailedMsg((Map<Long, String>) _is.read(cache_mpFailedMsg, 2, false));

    }

    public void setMpClientData(Map<String, String> mpClientData) {
        this.mpClientData = mpClientData;
    }

    public void setMpFailedMsg(Map<Long, String> mpFailedMsg) {
        this.mpFailedMsg = mpFailedMsg;
    }

    public void setSSessionId(String sSessionId) {
        this.sSessionId = sSessionId;
    }

    @Override
    public void writeTo(JceOutputStream os) {
        // Each null field is left out of the output, and its tag is then simply absent for the
        // reader.
        if (null != sSessionId) {
            os.write(sSessionId, 0);
        }
        if (null != mpClientData) {
            os.write(mpClientData, 1);
        }
        if (null != mpFailedMsg) {
            os.write(mpFailedMsg, 2);
        }
    }

    static Map<String, String> cache_mpClientData;
    static Map<Long, String> cache_mpFailedMsg;

    @Override
    public int describeContents() {
        return 0;
    }


    public static final Parcelable.Creator<SytaToInviteUserBatchRsp> CREATOR = new Parcelable.Creator<SytaToInviteUserBatchRsp>() {
        public SytaToInviteUserBatchRsp createFromParcel(Parcel parcel) {
            // The byte array produced by writeToParcel is decoded into a blank instance through
            // readFrom.
            byte[] byteData = parcel.createByteArray();
            JceInputStream jis = new JceInputStream();
            jis.warp(byteData);
            SytaToInviteUserBatchRsp result = new SytaToInviteUserBatchRsp();
            result.readFrom(jis);
            return result;
        }

        public SytaToInviteUserBatchRsp[] newArray(int size) {
            return new SytaToInviteUserBatchRsp[size];
        }
    };

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // Encodes with writeTo before copying the bytes into the Parcel as one array.
        JceOutputStream joutputstream = new JceOutputStream();
        writeTo(joutputstream);
        parcel.writeByteArray(joutputstream.toByteArray());
    }
}
