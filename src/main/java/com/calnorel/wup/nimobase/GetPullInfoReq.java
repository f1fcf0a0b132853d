/*
 * Carries a pull-info request for a room as five tagged fields and converts it to and from JCE
 * bytes and Android parcels. writeTo puts the user at tag 0, the room id at 1, the flag at 2, the
 * user-data map at 15 and the password string at 16. readFrom reads those same tags, using static
 * prototypes for the user and the map. writeToParcel and CREATOR pass the JCE bytes as one byte
 * array, so they depend on writeTo and readFrom agreeing.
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

public class GetPullInfoReq extends JceStruct implements Cloneable, Parcelable {
    /**
     * Prototypes for readFrom, created on the first read and shared by all instances. Only their
     * types count.
     */
    static Map<String, String> cache_mUserData;
    static UserId cache_user;
    /**
     * The inverse of writeToParcel: reads the single byte array and fills a new request through
     * readFrom.
     */
    public static final Creator<GetPullInfoReq> CREATOR = new Creator<GetPullInfoReq>() {
        public GetPullInfoReq createFromParcel(Parcel in) {
            byte[] barray = in.createByteArray();
            JceInputStream _is = new JceInputStream();
            _is.warp(barray);
            GetPullInfoReq gpReq = new GetPullInfoReq();
            gpReq.readFrom(_is);
            return gpReq;
        }

        public GetPullInfoReq[] newArray(int size) {
            return new GetPullInfoReq[size];
        }
    };
    public boolean bGetHostIp;
    public long lRoomId;
    public Map<String, String> mUserData;
    public String sPassword;
    public UserId user;

    public String fullClassName() {
        return "com.calnorel.wup.nimobase.GetPullInfoReq";
    }

    public String className() {
        return "Nimo.GetPullInfoReq";
    }

    /**
     * Defaults are no user, room 0, flag false, no user data and an empty password. The setter
     * calls keep these same values.
     */
    public GetPullInfoReq() {
        this.user = null;
        this.lRoomId = 0;
        this.bGetHostIp = false;
        this.mUserData = null;
        this.sPassword = "";
        setUser(this.user);
        setLRoomId(this.lRoomId);
        setBGetHostIp(this.bGetHostIp);
        setMUserData(this.mUserData);
        setSPassword(this.sPassword);
    }

    public GetPullInfoReq(UserId user, long lRoomId, boolean bGetHostIp, Map<String, String> mUserData, String sPassword) {
        this.user = null;
        this.lRoomId = 0;
        this.bGetHostIp = false;
        this.mUserData = null;
        this.sPassword = "";
        setUser(user);
        setLRoomId(lRoomId);
        setBGetHostIp(bGetHostIp);
        setMUserData(mUserData);
        setSPassword(sPassword);
    }

    public UserId getUser() {
        return this.user;
    }

    public void setUser(UserId user) {
        this.user = user;
    }

    public long getLRoomId() {
        return this.lRoomId;
    }

    public void setLRoomId(long lRoomId) {
        this.lRoomId = lRoomId;
    }

    public boolean getBGetHostIp() {
        return this.bGetHostIp;
    }

    public void setBGetHostIp(boolean bGetHostIp) {
        this.bGetHostIp = bGetHostIp;
    }

    public Map<String, String> getMUserData() {
        return this.mUserData;
    }

    public void setMUserData(Map<String, String> mUserData) {
        this.mUserData = mUserData;
    }

    public String getSPassword() {
        return this.sPassword;
    }

    public void setSPassword(String sPassword) {
        this.sPassword = sPassword;
    }

    /**
     * Makes a shallow copy, so user and mUserData are shared with the original.
     */
    public Object clone() {
        try {
            return (GetPullInfoReq) super.clone();
        } catch (CloneNotSupportedException e) {
            return null;
        }
    }

    /**
     * Requires an exact class match plus JceUtil.equals on all five fields. hashCode below uses
     * the same fields, so equal requests hash alike.
     */
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        GetPullInfoReq that = (GetPullInfoReq) o;
        if (!JceUtil.equals(this.user, that.user) || !JceUtil.equals(this.lRoomId, that.lRoomId) || !JceUtil.equals(this.bGetHostIp, that.bGetHostIp) || !JceUtil.equals(this.mUserData, that.mUserData) || !JceUtil.equals(this.sPassword, that.sPassword)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        return Arrays.hashCode(new int[]{JceUtil.hashCode(this.user), JceUtil.hashCode(this.lRoomId), JceUtil.hashCode(this.bGetHostIp), JceUtil.hashCode(this.mUserData), JceUtil.hashCode(this.sPassword)});
    }

    public void display(StringBuilder sb, int level) {
        JceDisplayer _ds = new JceDisplayer(sb, level);
        _ds.display(this.user, "user");
        _ds.display(this.lRoomId, "lRoomId");
        _ds.display(this.bGetHostIp, "bGetHostIp");
        _ds.display(this.mUserData, "mUserData");
        _ds.display(this.sPassword, "sPassword");
    }

    /**
     * The primitives at tags 1 and 2 are always written, while user, map and password are skipped
     * when null. Tags jump from 2 to 15, and the reader must use the same numbers.
     */
    public void writeTo(JceOutputStream _os) {
        if (this.user != null) {
            _os.write(this.user, 0);
        }
        _os.write(this.lRoomId, 1);
        _os.write(this.bGetHostIp, 2);
        if (this.mUserData != null) {
            _os.write(this.mUserData, 15);
        }
        if (this.sPassword != null) {
            _os.write(this.sPassword, 16);
        }
    }

    /**
     * Reads in tag order. For the primitives the current field value is the default, so a missing
     * tag keeps 0 or false on a fresh instance.
     */
    public void readFrom(JceInputStream _is) {
        if (cache_user == null) {
            cache_user = new UserId();
        }
        setUser((UserId) _is.read(cache_user, 0, false));
        setLRoomId(_is.read(this.lRoomId, 1, false));
        setBGetHostIp(_is.read(this.bGetHostIp, 2, false));
        if (cache_mUserData == null) {
            cache_mUserData = new HashMap();
            // The single empty-string entry tells the stream that the map has String keys and
            // String values.
            cache_mUserData.put("", "");
        }
        setMUserData((Map) _is.read(cache_mUserData, 15, false));
        setSPassword(_is.readString(16, false));
    }

    public int describeContents() {
        return 0;
    }

    /**
     * Writes the writeTo output as one byte array, the form CREATOR expects.
     */
    public void writeToParcel(Parcel parcel, int flags) {
        JceOutputStream os = new JceOutputStream();
        writeTo(os);
        parcel.writeByteArray(os.toByteArray());
    }
}
