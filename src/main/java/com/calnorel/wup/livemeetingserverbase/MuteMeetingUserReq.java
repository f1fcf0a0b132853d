/*
 * Request body for muting a user in a meeting session. It carries the caller's UserId, a session
 * id, anchor and participant ids, an apply-to-all flag, a mute flag and a duration. Fields map to
 * JCE tags 0 to 6, with writeTo and readFrom keeping the same numbering, and Android parcelling
 * reuses that encoding through a byte array. The nested UserId is decoded through a static
 * template that all instances share.
 */
package com.calnorel.wup.livemeetingserverbase;

import android.os.Parcelable;

import com.calnorel.wup.nimobase.UserId;

import java.util.Arrays;

/**
* 静音指定用户请求
*/
public class MuteMeetingUserReq extends com.duowan.taf.jce.JceStruct implements java.lang.Cloneable,android.os.Parcelable
{
    /**
     * Null by default, so a fresh request writes no tag 0 until a UserId is set.
     */
    public UserId       tUser             = null;
    public String       sSessionID        = "";
    public long         lAnchorUID        = 0L;
    public boolean      bApplyAll         = false;
    public long         lParticipantUID   = 0L;
    /**
     * The only field that defaults to true, so a default instance carries true here. readFrom also
     * keeps true when tag 5 is absent, because the current value is passed in as the fallback.
     */
    public boolean      bMuted            = true;
    /**
     * Written and read as a long under tag 6, and defaults to zero.
     */
    public long         lDuration = 0L;

    public MuteMeetingUserReq()
    {
        setTUser(tUser);
        setSSessionID(sSessionID);
        setLAnchorUID(lAnchorUID);
        setBApplyAll(bApplyAll);
        setLParticipantUID(lParticipantUID);
        setBMuted(bMuted);
        setLDuration(lDuration);
    }

    /**
     * Arguments follow tag order 0 to 6. A null tUser or sSessionID is stored as given, and
     * writeTo later skips it.
     */
    public MuteMeetingUserReq(UserId tUser,String sSessionID,long lAnchorUID,boolean bApplyAll,long lParticipantUID,boolean bMuted,long lDuration)
    {
        setTUser(tUser);
        setSSessionID(sSessionID);
        setLAnchorUID(lAnchorUID);
        setBApplyAll(bApplyAll);
        setLParticipantUID(lParticipantUID);
        setBMuted(bMuted);
        setLDuration(lDuration);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Serializes through writeTo and stores the whole encoding as one byte array. The flags
     * argument does not change the output.
     */
    @Override
    public void writeToParcel(android.os.Parcel out,int flags)
    {
        com.duowan.taf.jce.JceOutputStream _os = new com.duowan.taf.jce.JceOutputStream();
        this.writeTo(_os);
        byte[] bTemp = _os.toByteArray();
        out.writeByteArray(bTemp);
    }
    public static final android.os.Parcelable.Creator<MuteMeetingUserReq> CREATOR = new Parcelable.Creator<MuteMeetingUserReq>() {
        @Override
        public MuteMeetingUserReq createFromParcel(android.os.Parcel source) {
            com.duowan.taf.jce.JceInputStream _is = null;

            byte[] bTemp = source.createByteArray();
            _is  = new com.duowan.taf.jce.JceInputStream();
            _is.warp(bTemp);

            MuteMeetingUserReq _jce_struct =  new MuteMeetingUserReq();
            _jce_struct.readFrom(_is);
            return _jce_struct;
        }

        @Override
        public MuteMeetingUserReq[] newArray(int size) {
            return new MuteMeetingUserReq[size];
        }
    };

    /**
     * Makes a shallow copy, so tUser is shared between the original and the clone. Returns null if
     * super.clone throws.
     */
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
        return "Nimo.MuteMeetingUserReq";
    }

    public String fullClassName() {
        return "com.calnorel.wup.livemeetingserverbase.MuteMeetingUserReq";
    }

    /**
     * tUser and sSessionID are written only when non-null. The two booleans and three longs are
     * always written, so even a default request encodes tags 2 to 6.
     */
    @Override
    public void writeTo(com.duowan.taf.jce.JceOutputStream _os) {
        if (null != this.tUser) {
            _os.write(this.tUser, 0);
        }

        if (null != this.sSessionID) {
            _os.write(this.sSessionID, 1);
        }

        _os.write(this.lAnchorUID, 2);

        _os.write(this.bApplyAll, 3);

        _os.write(this.lParticipantUID, 4);

        _os.write(this.bMuted, 5);

        _os.write(this.lDuration, 6);
    }

    @Override
    public void display(StringBuilder _os, int _level) {
        com.duowan.taf.jce.JceDisplayer _ds = new com.duowan.taf.jce.JceDisplayer(_os, _level);
        _ds.display(this.tUser, "tUser");
        _ds.display(this.sSessionID, "sSessionID");
        _ds.display(this.lAnchorUID, "lAnchorUID");
        _ds.display(this.bApplyAll, "bApplyAll");
        _ds.display(this.lParticipantUID, "lParticipantUID");
        _ds.display(this.bMuted, "bMuted");
        _ds.display(this.lDuration, "lDuration");
    }

    /**
     * Creates the static cache_tUser template on first use and passes it to the stream to decode
     * tag 0. The remaining fields are read as optional, with their current values as fallbacks, in
     * the same tag order writeTo uses.
     */
    @Override
    public void readFrom(com.duowan.taf.jce.JceInputStream _is)
    {
        if (null == cache_tUser) {
            cache_tUser = new UserId();
        }
        this.setTUser((UserId)_is.read(cache_tUser, 0, false));
        this.setSSessionID(_is.readString(1, false));
        this.setLAnchorUID(_is.read(this.lAnchorUID , 2, false));
        this.setBApplyAll(_is.read(this.bApplyAll , 3, false));
        this.setLParticipantUID(_is.read(this.lParticipantUID , 4, false));
        this.setBMuted(_is.read(this.bMuted , 5, false));
        this.setLDuration(_is.read(this.lDuration , 6, false));
    }

    /**
     * Matches only the same runtime class, and then all seven fields.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj)
            return true;

        if (null == obj)
            return false;

        if (getClass() != obj.getClass())
            return false;

        MuteMeetingUserReq other = (MuteMeetingUserReq) obj;
        return ( com.duowan.taf.jce.JceUtil.equals(this.tUser , other.tUser ) && com.duowan.taf.jce.JceUtil.equals(this.sSessionID , other.sSessionID ) && com.duowan.taf.jce.JceUtil.equals(this.lAnchorUID , other.lAnchorUID ) && com.duowan.taf.jce.JceUtil.equals(this.bApplyAll , other.bApplyAll ) && com.duowan.taf.jce.JceUtil.equals(this.lParticipantUID , other.lParticipantUID ) && com.duowan.taf.jce.JceUtil.equals(this.bMuted , other.bMuted ) && com.duowan.taf.jce.JceUtil.equals(this.lDuration , other.lDuration )) ;
    }

    /**
     * Combines the seven per-field JceUtil hashes with Arrays.hashCode, mirroring the fields that
     * equals compares.
     */
    @Override
    public int hashCode() {
        return Arrays.hashCode(new int[]{
            com.duowan.taf.jce.JceUtil.hashCode(this.tUser),
            com.duowan.taf.jce.JceUtil.hashCode(this.sSessionID),
            com.duowan.taf.jce.JceUtil.hashCode(this.lAnchorUID),
            com.duowan.taf.jce.JceUtil.hashCode(this.bApplyAll),
            com.duowan.taf.jce.JceUtil.hashCode(this.lParticipantUID),
            com.duowan.taf.jce.JceUtil.hashCode(this.bMuted),
            com.duowan.taf.jce.JceUtil.hashCode(this.lDuration)
        });
    }

    public boolean getBApplyAll() {
        return bApplyAll;
    }

    public boolean getBMuted() {
        return bMuted;
    }

    public long getLAnchorUID() {
        return lAnchorUID;
    }

    public long getLDuration() {
        return lDuration;
    }

    public long getLParticipantUID() {
        return lParticipantUID;
    }

    public String getSSessionID() {
        return sSessionID;
    }

    public UserId getTUser() {
        return tUser;
    }

    public void setBApplyAll(boolean bApplyAll) {
        this.bApplyAll = bApplyAll;
    }

    public void setBMuted(boolean bMuted) {
        this.bMuted = bMuted;
    }

    public void setLAnchorUID(long lAnchorUID) {
        this.lAnchorUID = lAnchorUID;
    }

    public void setLDuration(long lDuration) {
        this.lDuration = lDuration;
    }

    public void setLParticipantUID(long lParticipantUID) {
        this.lParticipantUID = lParticipantUID;
    }

    public void setSSessionID(String sSessionID) {
        this.sSessionID = sSessionID;
    }

    public void setTUser(UserId tUser) {
        this.tUser = tUser;
    }

    /**
     * Shared across all instances of this class and used only as the decoding template in
     * readFrom.
     */
    static UserId cache_tUser;
}
