/*
 * Carries a request record made of a UserId, an anchor uid, an invite code string, an integer
 * approve flag, a string-to-string client data map and an AnchorInfo. The record is serialized as
 * JCE tags 0 to 5 and parcelled as those JCE bytes. The nested UserId, the map and the nested
 * AnchorInfo are read through static prototype objects shared by every instance. readFrom creates
 * each prototype lazily on first use. Object fields default to null, and writeTo leaves out any
 * that are still null.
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

public class AnswerTeamSytaToReq extends JceStruct
        implements Cloneable, Parcelable {
    /**
     * Static prototype handed to the stream when reading tag 0. Its type tells the stream what to
     * decode, and the returned value is what setTUser stores.
     */
    static UserId cache_tUser;
    public UserId tUser;
    public long lAnchorUID;
    public String sInviteCode;
    public int iApprove;
    /**
     * Static map prototype for tag 4. The single pair of empty strings put into it in readFrom
     * gives the stream a String key and a String value to decode the map against.
     */
    static Map<String,String> cache_mpClientData;
    public Map<String,String> mpClientData;
    /**
     * Static prototype for tag 5, used the same way as cache_tUser.
     */
    static AnchorInfo cache_tAnchorInfo;
    public AnchorInfo tAnchorInfo;

    /**
     * tUser, mpClientData and tAnchorInfo start null, so a default instance writes only tags 1, 2
     * and 3.
     */
    public AnswerTeamSytaToReq() {
        this.tUser = null;
        this.lAnchorUID = 0L;
        this.sInviteCode = "";
        this.iApprove = 0;
        this.mpClientData = null;
        this.tAnchorInfo = null;

        setTUser(this.tUser);
        setLAnchorUID(this.lAnchorUID);
        setSInviteCode(this.sInviteCode);
        setIApprove(this.iApprove);
        setMpClientData(this.mpClientData);
        setTAnchorInfo(this.tAnchorInfo);
    }

    /**
     * Every argument is stored by reference through its setter, so the caller's map and nested
     * structs are shared with this request rather than copied.
     */
    public AnswerTeamSytaToReq(UserId user, long anchorUid, String inviteCode, int approve, java.util.Map<String,String> clientData, AnchorInfo tAnchorInfo) {
        this.tUser = null;
        this.lAnchorUID = 0L;
        this.sInviteCode = "";
        this.iApprove = 0;
        this.mpClientData = null;
        this.tAnchorInfo = null;

        setTUser(user);
        setLAnchorUID(anchorUid);
        setSInviteCode(inviteCode);
        setIApprove(approve);
        setMpClientData(clientData);
        setTAnchorInfo(tAnchorInfo);
    }

    public String className() {
        return "Nimo.AnswerTeamSytaToReq";
    }

    /**
     * Object.clone copies fields shallowly, so the copy shares the UserId, the map and the
     * AnchorInfo with the original. It returns null if the clone call throws.
     */
    public Object clone() {
        Object copy = null;

        try {
            copy = super.clone();
        } catch (CloneNotSupportedException e) {
        }

        return copy;
    }

    public void display(StringBuilder builder, int level) {
        JceDisplayer displayer = new JceDisplayer(builder, level);
        displayer.display(this.tUser, "tUser");
        displayer.display(this.lAnchorUID, "lAnchorUID");
        displayer.display(this.sInviteCode, "sInviteCode");
        displayer.display(this.iApprove, "iApprove");
        displayer.display(this.mpClientData, "mpClientData");
        displayer.display(this.tAnchorInfo, "tAnchorInfo");
    }

    /**
     * Compares all six fields with JceUtil.equals, including the map and both nested structs, and
     * returns false on the first mismatch.
     */
    public boolean equals(Object object) {
        boolean result = true;
        if (this == object) return true;
        if (object == null) return false;
        if (getClass() != object.getClass()) return false;

        AnswerTeamSytaToReq other = (AnswerTeamSytaToReq) object;
        if ((JceUtil.equals(this.tUser, other.tUser)) && (JceUtil.equals(this.lAnchorUID, other.lAnchorUID)) && (JceUtil.equals(this.sInviteCode, other.sInviteCode)) && (JceUtil.equals(this.iApprove, other.iApprove)) && (JceUtil.equals(this.mpClientData, other.mpClientData)) && (JceUtil.equals(this.tAnchorInfo, other.tAnchorInfo))) {
        }
        else{
            result = false;
        }

        return result;
    }

    public String fullClassName() {
        return "com.duowan.Nimo.AnswerTeamSytaToReq";
    }

    public int getIApprove() {
        return this.iApprove;
    }

    public long getLAnchorUID() {
        return this.lAnchorUID;
    }

    public Map<String,String> getMpClientData() {
        return this.mpClientData;
    }

    public String getSInviteCode() {
        return this.sInviteCode;
    }

    public AnchorInfo getTAnchorInfo() {
        return this.tAnchorInfo;
    }

    public UserId getTUser() {
        return this.tUser;
    }

    /**
     * Builds the hash from the same six fields that equals compares, so equal requests hash alike.
     */
    public int hashCode() {
        int[] intValue = { JceUtil.hashCode(this.tUser), JceUtil.hashCode(this.lAnchorUID), JceUtil.hashCode(this.sInviteCode),
            JceUtil.hashCode(this.iApprove), JceUtil.hashCode(this.mpClientData), JceUtil.hashCode(this.tAnchorInfo) };
        return Arrays.hashCode(intValue);
    }

    /**
     * Reads tags 0 to 5 in the same order that writeTo emits them. Each cache check runs before
     * its read, so the prototype exists even on the first call. Primitive reads fall back to the
     * current field value when their tag is absent.
     */
    public void readFrom(JceInputStream inputStream) {
        if (cache_tUser == null) {
            cache_tUser = new UserId();
        }
        setTUser((UserId)inputStream.read(cache_tUser, 0, false));
        setLAnchorUID(inputStream.read(this.lAnchorUID, 1, false));
        setSInviteCode(inputStream.readString(2, false));
        setIApprove(inputStream.read(this.iApprove, 3, false));
        // The seed pair is the only content this prototype ever gets. It describes the key and
        // value types rather than carrying data.
        if (cache_mpClientData == null) {
            this.cache_mpClientData = new HashMap<String, String>();
            this.cache_mpClientData.put("", "");
        }
        setMpClientData((java.util.Map<String,String>)inputStream.read(this.cache_mpClientData, 4, false));
        if (cache_tAnchorInfo == null) {
            cache_tAnchorInfo = new AnchorInfo();
        }
        setTAnchorInfo((AnchorInfo)inputStream.read(cache_tAnchorInfo, 5, false));
    }

    public void setIApprove(int iApprove) {
        this.iApprove = iApprove;
    }

    public void setLAnchorUID(long lAnchorUID) {
        this.lAnchorUID = lAnchorUID;
    }

    public void setMpClientData(java.util.Map<String,String> mpClientData) {
        this.mpClientData = mpClientData;
    }

    public void setSInviteCode(String sInviteCode) {
        this.sInviteCode = sInviteCode;
    }

    public void setTAnchorInfo(AnchorInfo tAnchorInfo) {
        this.tAnchorInfo = tAnchorInfo;
    }

    public void setTUser(UserId tUser) {
        this.tUser = tUser;
    }

    /**
     * A null tUser, invite code, map or anchor info is skipped, so its tag is absent. For example,
     * a default instance given anchor uid 7 emits tag 1 = 7, tag 2 = "" and tag 3 = 0.
     */
    public void writeTo(JceOutputStream outputStream) {
        if (this.tUser != null) {
            outputStream.write(this.tUser, 0);
        }
        outputStream.write(this.lAnchorUID, 1);
        if (this.sInviteCode != null) {
            outputStream.write(this.sInviteCode, 2);
        }
        outputStream.write(this.iApprove, 3);
        if (this.mpClientData != null) {
            outputStream.write(this.mpClientData, 4);
        }
        if (this.tAnchorInfo != null) {
            outputStream.write(this.tAnchorInfo, 5);
        }
    }

    /**
     * Turns the parcel's single byte array back into a request by wrapping it in a JCE stream and
     * calling readFrom on a fresh default instance.
     */
    public static final Creator<AnswerTeamSytaToReq> CREATOR = new Creator<AnswerTeamSytaToReq>() {
        @Override
        public AnswerTeamSytaToReq createFromParcel(Parcel source) {
            byte[] dataBuffer = source.createByteArray();
            JceInputStream inputStream = new JceInputStream();
            inputStream.warp(dataBuffer);
            AnswerTeamSytaToReq data = new AnswerTeamSytaToReq();
            data.readFrom(inputStream);
            return data;
        }

        @Override
        public AnswerTeamSytaToReq[] newArray(int size) {
            return new AnswerTeamSytaToReq[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Stores the JCE bytes from writeTo as one parcel array, which CREATOR reads back with
     * createByteArray. The flags argument is ignored.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        JceOutputStream outputStream = new JceOutputStream();
        writeTo(outputStream);
        dest.writeByteArray(outputStream.toByteArray());
    }
}
