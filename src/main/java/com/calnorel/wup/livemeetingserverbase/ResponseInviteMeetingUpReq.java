/*
 * Holds one answer to a meeting-up invitation and converts it to and from JCE tag-numbered streams
 * and Android Parcels. The answer is a user, a session, an anchor id, an invite code and an
 * approve flag. writeTo emits these fields as tags 0 to 4, and readFrom reads the same tags back,
 * so the two must keep matching numbers and types. The Parcel path stores the whole encoded struct
 * as one byte array. readFrom also relies on the class-wide cache_tUser as its template for
 * decoding tag 0.
 */
package com.calnorel.wup.livemeetingserverbase;

import android.os.Parcel;
import android.os.Parcelable;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;
import com.calnorel.wup.nimobase.UserId;

import java.util.Arrays;

/**
 * 连麦端响应主播的邀请
 */
public class ResponseInviteMeetingUpReq extends JceStruct implements Cloneable, Parcelable {
    /**
     * Stays null unless a constructor, setter or readFrom supplies a value; writeTo then leaves
     * tag 0 out of the stream.
     */
    public UserId tUser = null;
    public String sSessionID = "";//sessionid
    public long lAnchorUID = 0L;//主播uid
    /**
     * Written as tag 3; an empty string is still sent, and only null is skipped.
     */
    public String sInviteCode = "";
    public boolean bApprove = true;//是否同意

    /**
     * The setters only reassign the field initialisers, so a default instance has a null tUser,
     * empty strings, anchor 0 and bApprove true. CREATOR builds this state before readFrom fills
     * it.
     */
    public ResponseInviteMeetingUpReq() {
        this.setTUser(null);
        this.setSSessionID(this.sSessionID);
        this.setLAnchorUID(this.lAnchorUID);
        this.setSInviteCode(this.sInviteCode);
        this.setBApprove(this.bApprove);
    }

    /**
     * Object.clone makes a shallow copy, so the copy shares the same tUser object with the
     * original.
     */
    public Object clone() {
        Object o = null;
        try {
            o = super.clone();
        } catch (CloneNotSupportedException e) {
            ;
        }

        return o;
    }

    public void display(StringBuilder sb, int level) {
        JceDisplayer _os = new JceDisplayer(sb, level);
        _os.display(this.tUser, "tUser");
        _os.display(this.sSessionID, "sSessionID");
        _os.display(this.lAnchorUID, "lAnchorUID");
        _os.display(this.sInviteCode, "sInviteCode");
        _os.display(this.bApprove, "bApprove");
    }

    /**
     * Fields are compared in tag order and the chain stops at the first mismatch. Because getClass
     * is compared, an instance of a subclass never equals one of this class, even with identical
     * fields.
     */
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (o != null && this.getClass() == o.getClass()) {
            ResponseInviteMeetingUpReq that = (ResponseInviteMeetingUpReq) o;
            return !JceUtil.equals(this.tUser, that.tUser)?false:(!JceUtil.equals(this.sSessionID, that.sSessionID)?false:(!JceUtil.equals(
                    this.lAnchorUID, that.lAnchorUID)?false:(!JceUtil.equals(this.sInviteCode, that.sInviteCode)?false:JceUtil.equals(
                    this.bApprove, that.bApprove))));
        } else {
            return false;
        }
    }

    public boolean getBApprove() {
        return this.bApprove;
    }

    public long getLAnchorUID() {
        return this.lAnchorUID;
    }

    public String getSInviteCode() {
        return this.sInviteCode;
    }

    public String getSSessionID() {
        return this.sSessionID;
    }

    public UserId getTUser() {
        return this.tUser;
    }

    /**
     * Uses the same five fields as equals, so equal instances produce the same hash.
     */
    public int hashCode() {
        return Arrays.hashCode(new int[]{JceUtil.hashCode(this.tUser), JceUtil.hashCode(this.sSessionID), JceUtil.hashCode(
                this.lAnchorUID), JceUtil.hashCode(this.sInviteCode), JceUtil.hashCode(this.bApprove)});
    }

    /**
     * Each read passes the tag number and false as the required flag. For primitives, the current
     * field value is passed as the fallback; strings are read by tag alone.
     */
    public void readFrom(JceInputStream _is) {
        // Created on the first call only, then passed on every call as the type template for tag
        // 0.
        if(cache_tUser == null) {
            cache_tUser = new UserId();
        }

        this.setTUser((UserId)_is.read(cache_tUser, 0, false));
        this.setSSessionID(_is.readString(1, false));
        this.setLAnchorUID(_is.read(this.lAnchorUID, 2, false));
        this.setSInviteCode(_is.readString(3, false));
        this.setBApprove(_is.read(this.bApprove, 4, false));
    }

    public void setBApprove(boolean bApprove) {
        this.bApprove = bApprove;
    }

    public void setLAnchorUID(long lAnchorUID) {
        this.lAnchorUID = lAnchorUID;
    }

    public void setSInviteCode(String sInviteCode) {
        this.sInviteCode = sInviteCode;
    }

    public void setSSessionID(String sSessionID) {
        this.sSessionID = sSessionID;
    }

    public void setTUser(UserId tUser) {
        this.tUser = tUser;
    }

    /**
     * Only reference fields are guarded. lAnchorUID and bApprove are written on every call, so
     * even a default instance emits tags 2 and 4.
     */
    public void writeTo(JceOutputStream _os) {
        if(this.tUser != null) {
            _os.write(this.tUser, 0);
        }

        if(this.sSessionID != null) {
            _os.write(this.sSessionID, 1);
        }

        _os.write(this.lAnchorUID, 2);
        if(this.sInviteCode != null) {
            _os.write(this.sInviteCode, 3);
        }

        _os.write(this.bApprove, 4);
    }

    public ResponseInviteMeetingUpReq(UserId tUser, String sSessionID, long lAnchorUID, String sInviteCode, boolean bApprove) {
        this.setTUser(tUser);
        this.setSSessionID(sSessionID);
        this.setLAnchorUID(lAnchorUID);
        this.setSInviteCode(sInviteCode);
        this.setBApprove(bApprove);
    }

    /**
     * Static, so one template object serves every instance of this class.
     */
    static UserId cache_tUser;

    /**
     * Returns the protocol-side struct name, which differs from the Java name returned by
     * fullClassName.
     */
    public String className() {
        return "Nimo.ResponseInviteMeetingUpReq";
    }

    public String fullClassName() {
        return "com.calnorel.wup.livemeetingserverbase.ResponseInviteMeetingUpReq";
    }

    /**
     * flags is not used; the Parcel receives a single byte array holding the full JCE encoding.
     */
    public void writeToParcel(Parcel parcel, int flags) {
        JceOutputStream jos = new JceOutputStream();
        this.writeTo(jos);
        parcel.writeByteArray(jos.toByteArray());
    }

    public int describeContents() {
        return 0;
    }

    public static final Creator<ResponseInviteMeetingUpReq> CREATOR = new Creator() {
        public ResponseInviteMeetingUpReq createFromParcel(Parcel parcel) {
            // Must mirror writeToParcel: the array is read back whole before it is decoded.
            byte[] readBuff = parcel.createByteArray();
            JceInputStream jis = new JceInputStream();
            jis.warp(readBuff);
            ResponseInviteMeetingUpReq result = new ResponseInviteMeetingUpReq();
            result.readFrom(jis);
            return result;
        }

        public ResponseInviteMeetingUpReq[] newArray(int size) {
            return new ResponseInviteMeetingUpReq[size];
        }
    };
}
