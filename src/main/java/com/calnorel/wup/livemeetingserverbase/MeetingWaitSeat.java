/*
 * Describes one user waiting for a seat: an id, a nickname and an avatar, plus an optional nested
 * MeetingUserInfo. It encodes these in JCE tags 0 to 3. readFrom decodes the nested struct through
 * a lazily created static template that every instance shares. Parcelling wraps the JCE bytes the
 * same way MeetingUserInfo does.
 */
package com.calnorel.wup.livemeetingserverbase;

import android.os.Parcelable;

import java.util.Arrays;

/**
* 等待连麦的用户信息
*/
public class MeetingWaitSeat extends com.duowan.taf.jce.JceStruct implements java.lang.Cloneable,android.os.Parcelable
{
    public long         lUID      = 0L;//等待连麦人的用户ID
    public String       sNickname = "";//等待连麦人的昵称
    public String       sAvatar   = "";//等待连麦人的头像
    /**
     * Starts as null. While it stays null, writeTo omits tag 3, and equals and hashCode still
     * include it.
     */
    public MeetingUserInfo tUserInfo = null;//等待连麦用户信息

    /**
     * Re-applies the initializer values, which leaves tUserInfo null.
     */
    public MeetingWaitSeat()
    {
        setLUID(lUID);
        setSNickname(sNickname);
        setSAvatar(sAvatar);
        setTUserInfo(tUserInfo);
    }

    public MeetingWaitSeat(long lUID,String sNickname,String sAvatar,MeetingUserInfo tUserInfo)
    {
        setLUID(lUID);
        setSNickname(sNickname);
        setSAvatar(sAvatar);
        setTUserInfo(tUserInfo);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(android.os.Parcel out,int flags)
    {
        com.duowan.taf.jce.JceOutputStream _os = new com.duowan.taf.jce.JceOutputStream();
        this.writeTo(_os);
        byte[] bTemp = _os.toByteArray();
        out.writeByteArray(bTemp);
    }
    /**
     * Restores an instance from the byte array that writeToParcel wrote, decoding it through
     * readFrom.
     */
    public static final android.os.Parcelable.Creator<MeetingWaitSeat> CREATOR = new Parcelable.Creator<MeetingWaitSeat>() {
        @Override
        public MeetingWaitSeat createFromParcel(android.os.Parcel source) {
            com.duowan.taf.jce.JceInputStream _is = null;

            byte[] bTemp = source.createByteArray();
            _is  = new com.duowan.taf.jce.JceInputStream();
            _is.warp(bTemp);

            MeetingWaitSeat _jce_struct =  new MeetingWaitSeat();
            _jce_struct.readFrom(_is);
            return _jce_struct;
        }

        @Override
        public MeetingWaitSeat[] newArray(int size) {
            return new MeetingWaitSeat[size];
        }
    };

    /**
     * Makes a shallow copy, so the nested tUserInfo object is shared and not duplicated, and
     * changing it through the clone changes the original. Returns null if super.clone throws.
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
        return "Nimo.MeetingWaitSeat";
    }

    public String fullClassName() {
        return "com.calnorel.wup.livemeetingserverbase.MeetingWaitSeat";
    }

    /**
     * lUID is always written under tag 0, and each null reference field is skipped. An instance
     * with no nested user info therefore encodes only tags 0 to 2.
     */
    @Override
    public void writeTo(com.duowan.taf.jce.JceOutputStream _os) {
        _os.write(this.lUID, 0);

        if (null != this.sNickname) {
            _os.write(this.sNickname, 1);
        }

        if (null != this.sAvatar) {
            _os.write(this.sAvatar, 2);
        }

        if (null != this.tUserInfo) {
            _os.write(this.tUserInfo, 3);
        }
    }

    @Override
    public void display(StringBuilder _os, int _level) {
        com.duowan.taf.jce.JceDisplayer _ds = new com.duowan.taf.jce.JceDisplayer(_os, _level);
        _ds.display(this.lUID, "lUID");
        _ds.display(this.sNickname, "sNickname");
        _ds.display(this.sAvatar, "sAvatar");
        _ds.display(this.tUserInfo, "tUserInfo");
    }

    /**
     * Reads tags 0 to 3, all optional. The nested struct at tag 3 is read by handing the stream
     * the static cache_tUserInfo instance, which is created on the first call and reused
     * afterwards. The result is cast back to MeetingUserInfo.
     */
    @Override
    public void readFrom(com.duowan.taf.jce.JceInputStream _is)
    {
        this.setLUID(_is.read(this.lUID , 0, false));
        this.setSNickname(_is.readString(1, false));
        this.setSAvatar(_is.readString(2, false));
        if (null == cache_tUserInfo) {
            cache_tUserInfo = new MeetingUserInfo();
        }
        this.setTUserInfo((MeetingUserInfo)_is.read(cache_tUserInfo, 3, false));
    }

    /**
     * Compares the id, both strings and the nested user info after checking that the runtime class
     * matches exactly.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj)
            return true;

        if (null == obj)
            return false;

        if (getClass() != obj.getClass())
            return false;

        MeetingWaitSeat other = (MeetingWaitSeat) obj;
        return ( com.duowan.taf.jce.JceUtil.equals(this.lUID , other.lUID ) && com.duowan.taf.jce.JceUtil.equals(this.sNickname , other.sNickname ) && com.duowan.taf.jce.JceUtil.equals(this.sAvatar , other.sAvatar ) && com.duowan.taf.jce.JceUtil.equals(this.tUserInfo , other.tUserInfo )) ;
    }

    @Override
    public int hashCode() {
        return Arrays.hashCode(new int[]{
            com.duowan.taf.jce.JceUtil.hashCode(this.lUID),
            com.duowan.taf.jce.JceUtil.hashCode(this.sNickname),
            com.duowan.taf.jce.JceUtil.hashCode(this.sAvatar),
            com.duowan.taf.jce.JceUtil.hashCode(this.tUserInfo)
        });
    }

    public long getLUID() {
        return lUID;
    }

    public String getSAvatar() {
        return sAvatar;
    }

    public String getSNickname() {
        return sNickname;
    }

    public MeetingUserInfo getTUserInfo() {
        return tUserInfo;
    }

    public void setLUID(long lUID) {
        this.lUID = lUID;
    }

    public void setSAvatar(String sAvatar) {
        this.sAvatar = sAvatar;
    }

    public void setSNickname(String sNickname) {
        this.sNickname = sNickname;
    }

    public void setTUserInfo(MeetingUserInfo tUserInfo) {
        this.tUserInfo = tUserInfo;
    }

    /**
     * Static, so one template instance serves every MeetingWaitSeat. Only readFrom touches it.
     */
    static MeetingUserInfo cache_tUserInfo;
}
