/*
 * Holds a join request with a user, an inviter UID, a team ID, an invite code, an approval flag, a
 * string-to-string client data map and anchor details, and converts it to and from JCE binary
 * form. writeTo and readFrom both use tags 0 through 6 in field order, and the Parcelable support
 * carries that encoding as one byte array. Three static templates, built lazily on the first
 * readFrom, are shared by all instances and tell the stream which struct or map types to decode.
 * equals, hashCode and display cover all seven fields.
 */
package com.calnorel.wup.linkmicserverbase;

import android.os.Parcel;
import android.os.Parcelable;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;
import com.calnorel.wup.nimobase.AnchorInfo;
import com.calnorel.wup.nimobase.UserId;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

public class JoinTeamSytaToReq extends JceStruct implements Cloneable, Parcelable {
    public UserId tUser = null;
    public long lInviterUID = 0;
    public String sTeamID = "";
    public String sInviteCode = "";
    public int iApprove = 0;
    /**
     * May be null, in which case writeTo leaves tag 5 out of the output.
     */
    public Map<String, String> mpClientData = null;
    public AnchorInfo tAnchorInfo = null;

    /**
     * Passes each initial value through its setter, so a new request has a null user, map and
     * anchor, empty strings and zero numbers.
     */
    public JoinTeamSytaToReq() {
        setTUser(tUser);
        setLInviterUID(lInviterUID);
        setSTeamID(sTeamID);
        setSInviteCode(sInviteCode);
        setIApprove(iApprove);
        setMpClientData(mpClientData);
        setTAnchorInfo(tAnchorInfo);
    }

    /**
     * Returns super.clone(), or null if that throws CloneNotSupportedException.
     */
    public Object clone() {
        Object o = null;
        try {
            o = super.clone();
        }
        catch(CloneNotSupportedException e) {
        }
        return o;
    }

    public String className() {
        return "Nimo.JoinTeamSytaToReq";
    }

    public String fullClassName() {
        return "com.duowan.Nimo.JoinTeamSytaToReq";
    }

    public void setTUser(UserId tUser) {
        this.tUser = tUser;
    }

    public UserId getTUser() {
        return tUser;
    }

    public void setLInviterUID(long lInviterUID) {
        this.lInviterUID = lInviterUID;
    }

    public long getLInviterUID() {
        return lInviterUID;
    }

    public void setSTeamID(String sTeamID) {
        this.sTeamID = sTeamID;
    }

    public String getSTeamID() {
        return sTeamID;
    }

    public void setSInviteCode(String sInviteCode) {
        this.sInviteCode = sInviteCode;
    }

    public String getSInviteCode() {
        return sInviteCode;
    }

    public void setIApprove(int iApprove) {
        this.iApprove = iApprove;
    }

    public int getIApprove() {
        return iApprove;
    }

    public void setMpClientData(Map<String, String> mpClientData) {
        this.mpClientData = mpClientData;
    }

    public Map<String, String> getMpClientData() {
        return mpClientData;
    }

    public void setTAnchorInfo(AnchorInfo tAnchorInfo) {
        this.tAnchorInfo = tAnchorInfo;
    }

    public AnchorInfo getTAnchorInfo() {
        return tAnchorInfo;
    }

    /**
     * Object fields (user, both strings, map and anchor) are written only when non-null, while the
     * inviter UID and approval flag are always written. A tag changed here without the same change
     * in readFrom makes existing encoded data decode into the wrong fields.
     */
    public void writeTo(JceOutputStream _os) {
        if(null != tUser) {
            _os.write(tUser, 0);
        }
        _os.write(lInviterUID, 1);
        if(null != sTeamID) {
            _os.write(sTeamID, 2);
        }
        if(null != sInviteCode) {
            _os.write(sInviteCode, 3);
        }
        _os.write(iApprove, 4);
        if(null != mpClientData) {
            _os.write(mpClientData, 5);
        }
        if(null != tAnchorInfo) {
            _os.write(tAnchorInfo, 6);
        }
    }

    public void display(StringBuilder _os, int _level) {
        JceDisplayer _ds = new JceDisplayer(_os, _level);
        _ds.display(tUser, "tUser");
        _ds.display(lInviterUID, "lInviterUID");
        _ds.display(sTeamID, "sTeamID");
        _ds.display(sInviteCode, "sInviteCode");
        _ds.display(iApprove, "iApprove");
        _ds.display(mpClientData, "mpClientData");
        _ds.display(tAnchorInfo, "tAnchorInfo");
    }

    /**
     * Compares the same seven fields that hashCode uses, so equal requests hash alike; getClass()
     * keeps instances of other classes, subclasses included, from being equal.
     */
    public boolean equals(Object _o) {
        if(this == _o) {
            return true;
        }
        if(_o == null || getClass() != _o.getClass()) {
            return false;
        }
        JoinTeamSytaToReq t = (JoinTeamSytaToReq)_o;
        return
                (
                        JceUtil.equals(tUser, t.tUser)
                                && JceUtil.equals(lInviterUID, t.lInviterUID)
                                && JceUtil.equals(sTeamID, t.sTeamID)
                                && JceUtil.equals(sInviteCode, t.sInviteCode)
                                && JceUtil.equals(iApprove, t.iApprove)
                                && JceUtil.equals(mpClientData, t.mpClientData)
                                && JceUtil.equals(tAnchorInfo, t.tAnchorInfo)
                )
                ;
    }

    /**
     * Arrays.hashCode starts at 1 and, for each of the seven entries in order, multiplies the
     * running value by 31 and adds the entry.
     */
    public int hashCode() {
        int[] _h = new int[7];
        int _ret = 0;
        _h[0] = JceUtil.hashCode((Object)tUser);
        _h[1] = JceUtil.hashCode(lInviterUID);
        _h[2] = JceUtil.hashCode((Object)sTeamID);
        _h[3] = JceUtil.hashCode((Object)sInviteCode);
        _h[4] = JceUtil.hashCode(iApprove);
        _h[5] = JceUtil.hashCode((Object)mpClientData);
        _h[6] = JceUtil.hashCode((Object)tAnchorInfo);
        _ret = java.util.Arrays.hashCode(_h);
        return _ret;
    }

    /**
     * Type templates shared by every instance; readFrom creates each one only while it is still
     * null.
     */
    static Map<String, String> cache_mpClientData;

    static AnchorInfo cache_tAnchorInfo;

    static UserId cache_tUser;

    /**
     * Reads tags 0 to 6 in the order writeTo writes them, each with required set to false, so
     * input lacking some fields still decodes; the primitive reads pass the current field values
     * as what to keep when a tag is absent.
     */
    public void readFrom(JceInputStream _is) {
        if(cache_tUser == null) {
            cache_tUser = new UserId();
        }
        setTUser((UserId) _is.read((JceStruct) cache_tUser, 0, false));
        setLInviterUID(_is.read(lInviterUID, 1, false));
        setSTeamID(_is.readString(2, false));
        setSInviteCode(_is.readString(3, false));
        setIApprove(_is.read(iApprove, 4, false));
        // The map template gets one empty-string pair so the stream can see that keys and values
        // are strings; an empty map would carry no element types.
        if(cache_mpClientData == null) {
            cache_mpClientData = new HashMap<String, String>();
            cache_mpClientData.put("", "");
        }
        setMpClientData((Map<String, String>) _is.read(cache_mpClientData, 5, false));
        if(cache_tAnchorInfo == null) {
            cache_tAnchorInfo = new AnchorInfo();
        }
        setTAnchorInfo((AnchorInfo) _is.read((JceStruct) cache_tAnchorInfo, 6, false));
    }

    public int describeContents() {
        return 0;
    }

    /**
     * Encodes with writeTo and writes the bytes as a single array, the form createFromParcel
     * expects.
     */
    public void writeToParcel(Parcel out, int flags) {
        JceOutputStream buf = new JceOutputStream();
        writeTo(buf);
        out.writeByteArray(buf.toByteArray());
    }

    public static final Creator<JoinTeamSytaToReq> CREATOR = new Creator<JoinTeamSytaToReq>() {
        @Override
        public JoinTeamSytaToReq createFromParcel(Parcel source) {
            // Reverses writeToParcel: the array is wrapped in a JceInputStream and decoded into a
            // new default instance.
            byte[] data = source.createByteArray();
            JceInputStream jis = new JceInputStream();
            jis.warp(data);
            JoinTeamSytaToReq st = new JoinTeamSytaToReq();
            st.readFrom(jis);
            return st;
        }

        @Override
        public JoinTeamSytaToReq[] newArray(int size) {
            return new JoinTeamSytaToReq[size];
        }
    };

    /**
     * Stores each argument through its setter; the map and structs are kept as the same objects,
     * not copied.
     */
    public JoinTeamSytaToReq(UserId tUser, long lInviterUID, String sTeamID, String sInviteCode, int iApprove, Map<String, String> mpClientData, AnchorInfo tAnchorInfo) {
        setTUser(tUser);
        setLInviterUID(lInviterUID);
        setSTeamID(sTeamID);
        setSInviteCode(sInviteCode);
        setIApprove(iApprove);
        setMpClientData(mpClientData);
        setTAnchorInfo(tAnchorInfo);
    }
}
