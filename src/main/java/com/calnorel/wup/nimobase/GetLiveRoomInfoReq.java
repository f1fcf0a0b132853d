/*
 * Request identifying a user, a numeric id, a string-to-string map of extra data and a password
 * string, encoded with JCE under tags 0 to 3. It is passed between processes as a Parcelable
 * holding those bytes. writeTo and readFrom must list the same tags and types, and both Parcel
 * paths go through them. Static prototypes for the user struct and the map are created lazily on
 * first read and shared by all instances; they tell the stream what to decode at tags 0 and 2.
 * Only lPid is always written; the other three fields are dropped from the output when null.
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

@SuppressWarnings("CanBeFinal")
public class GetLiveRoomInfoReq extends JceStruct implements Cloneable, Parcelable {
    public UserId tUser = null;
    /**
     * Defaults to 0 and is always written, so the receiver always sees tag 1.
     */
    public long lPid = 0;
    public Map<String, String> mUserData = null;
    /**
     * display appends this value to the output builder like any other field.
     */
    public String sPassword = "";
    static UserId cache_tUser;
    static Map<String, String> cache_mUserData;

    public static final Creator<GetLiveRoomInfoReq> CREATOR = new Creator< GetLiveRoomInfoReq >() {
        @Override
        public GetLiveRoomInfoReq createFromParcel(Parcel source) {
            // Expects exactly the single byte array written by writeToParcel at this position in
            // the Parcel.
            byte[] rawData = source.createByteArray();
            JceInputStream jis = new JceInputStream();
            jis.warp(rawData);
            GetLiveRoomInfoReq o = new GetLiveRoomInfoReq();
            o.readFrom(jis);
            return o;
        }

        @Override
        public GetLiveRoomInfoReq[] newArray(int size) {
            return new GetLiveRoomInfoReq[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Leaves tUser and mUserData null, lPid at 0 and sPassword empty, so a default instance
     * encodes only tags 1 and 3.
     */
    public GetLiveRoomInfoReq() {
        this.setTUser(null);
        this.setLPid(this.lPid);
        this.setMUserData(this.mUserData);
        this.setSPassword(this.sPassword);
    }

    public GetLiveRoomInfoReq(UserId tUser, long lPid, Map<String, String> mUserData, String sPassword) {
        this.setTUser(tUser);
        this.setLPid(lPid);
        this.setMUserData(mUserData);
        this.setSPassword(sPassword);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        JceOutputStream jos = new JceOutputStream();
        this.writeTo(jos);
        dest.writeByteArray(jos.toByteArray());
    }

    @Override
    public Object clone() {
        Object o = null;
        try {
            o = super.clone();
        } catch(CloneNotSupportedException e) {}
        return o;
    }

    @Override
    public void display(StringBuilder sb, int level) {
        JceDisplayer jd = new JceDisplayer(sb, level);
        jd.display(this.tUser, "tUser");
        jd.display(this.lPid, "lPid");
        jd.display(this.mUserData, "mUserData");
        jd.display(this.sPassword, "sPassword");
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        GetLiveRoomInfoReq that = (GetLiveRoomInfoReq) o;

        // Fields are compared in tag order, and the first difference returns false.
        if (!JceUtil.equals(this.tUser, that.tUser)) {
            return false;
        }
        if (!JceUtil.equals(this.lPid, that.lPid)) {
            return false;
        }
        if (!JceUtil.equals(this.mUserData, that.mUserData)) {
            return false;
        }
        if (!JceUtil.equals(this.sPassword, that.sPassword)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // The four JceUtil hashes combine as ((((31 + a) * 31 + b) * 31 + c) * 31 + d).
        int[] values = new int[] { JceUtil.hashCode(this.tUser), JceUtil.hashCode(this.lPid), JceUtil.hashCode(this.mUserData), JceUtil.hashCode(this.sPassword) };
        return Arrays.hashCode(values);
    }

    @Override
    public void readFrom(JceInputStream jis) {
        if (GetLiveRoomInfoReq.cache_tUser == null) {
            GetLiveRoomInfoReq.cache_tUser = new UserId();
        }
        this.setTUser((UserId) jis.read(GetLiveRoomInfoReq.cache_tUser, 0, false));
        // The current lPid is passed as the fallback, so a missing tag 1 keeps the existing id;
        // reading into a reused instance can therefore carry over an old value.
        this.setLPid(jis.read(this.lPid, 1, false));
        if (GetLiveRoomInfoReq.cache_mUserData == null) {
            GetLiveRoomInfoReq.cache_mUserData = new HashMap<String, String>();
            // The sample pair "" to "" shows the stream that both keys and values are strings; an
            // empty map would carry no type information.
            GetLiveRoomInfoReq.cache_mUserData.put("", "");
        }
        this.setMUserData((Map<String, String>) jis.read(GetLiveRoomInfoReq.cache_mUserData, 2, false));
        // The password needs no template because strings have their own read call.
        this.setSPassword(jis.readString(3, false));
    }

    public void setTUser(UserId tUser) {
        this.tUser = tUser;
    }

    public UserId getTUser(){
        return this.tUser;
    }

    public void setLPid(long lPid) {
        this.lPid = lPid;
    }

    public long getLPid(){
        return this.lPid;
    }

    public void setMUserData(Map<String, String> mUserData) {
        this.mUserData = mUserData;
    }

    public Map<String, String> getMUserData(){
        return this.mUserData;
    }

    public void setSPassword(String sPassword) {
        this.sPassword = sPassword;
    }

    public String getSPassword(){
        return this.sPassword;
    }

    @Override
    public void writeTo(JceOutputStream jos) {
        if (this.tUser != null) {
            jos.write(this.tUser, 0);
        }
        // The tag numbers here match readFrom: user 0, id 1, data 2, password 3. Renumbering only
        // one side leaves that field unreadable by the other.
        jos.write(this.lPid, 1);
        if (this.mUserData != null) {
            jos.write(this.mUserData, 2);
        }
        if (this.sPassword != null) {
            jos.write(this.sPassword, 3);
        }
    }

    public String fullClassName() {
        return "com.calnorel.wup.nimobase.GetLiveRoomInfoReq";
    }

    public String className() {
        return "Nimo.GetLiveRoomInfoReq";
    }
}
