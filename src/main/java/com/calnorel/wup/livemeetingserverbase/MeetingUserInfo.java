/*
 * Holds one user's profile (a nickname, avatar strings, several integer levels and flags, and a
 * long id) and converts it to and from the JCE tagged binary format. writeTo and readFrom map each
 * field to a fixed tag from 0 to 9. Android parcelling reuses that encoding by wrapping the JCE
 * bytes in a single byte array. equals and hashCode cover all ten fields, so two instances decoded
 * from the same bytes compare equal. MeetingWaitSeat embeds one of these as its nested user info.
 */
package com.calnorel.wup.livemeetingserverbase;

import android.os.Parcelable;

import java.util.Arrays;

/**
*详细用户信息结构体
*/
public class MeetingUserInfo extends com.duowan.taf.jce.JceStruct implements java.lang.Cloneable,android.os.Parcelable
{
    /**
     * Strings default to empty and numbers to zero. A default-constructed instance keeps these
     * values, and readFrom passes the numeric ones back to the stream as fallbacks.
     */
    public String sNickname           = "";
    public String sAvatar             = "";
    public String sAvatarBox          = "";
    public int    iSex                = 0;
    public int    iRoyalLevel         = 0;
    public long   lUID                = 0L;
    public String sDynamicAvatarBox   = "";
    public int    iIsRoomManager      = 0;
    public int    iUserLevel          = 0;
    public int    iClubMemberType     = 0;

    /**
     * Sends each field's initializer value back through its setter, so the object ends up exactly
     * as the initializers left it. CREATOR builds one of these before readFrom overwrites it.
     */
    public MeetingUserInfo()
    {
        setSNickname(sNickname);
        setSAvatar(sAvatar);
        setSAvatarBox(sAvatarBox);
        setISex(iSex);
        setIRoyalLevel(iRoyalLevel);
        setLUID(lUID);
        setSDynamicAvatarBox(sDynamicAvatarBox);
        setIIsRoomManager(iIsRoomManager);
        setIUserLevel(iUserLevel);
        setIClubMemberType(iClubMemberType);
    }

    /**
     * Takes every field in tag order 0 to 9. String arguments are stored as given, including null,
     * and writeTo then skips those tags.
     */
    public MeetingUserInfo(String sNickname,String sAvatar,String sAvatarBox,int iSex,int iRoyalLevel,long lUID,String sDynamicAvatarBox,int iIsRoomManager,int iUserLevel,int iClubMemberType)
    {
        setSNickname(sNickname);
        setSAvatar(sAvatar);
        setSAvatarBox(sAvatarBox);
        setISex(iSex);
        setIRoyalLevel(iRoyalLevel);
        setLUID(lUID);
        setSDynamicAvatarBox(sDynamicAvatarBox);
        setIIsRoomManager(iIsRoomManager);
        setIUserLevel(iUserLevel);
        setIClubMemberType(iClubMemberType);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Encodes through writeTo into a fresh JCE buffer and writes it as one length-prefixed byte
     * array, so the parcel carries the same bytes as the wire format.
     */
    @Override
    public void writeToParcel(android.os.Parcel out,int flags)
    {
        com.duowan.taf.jce.JceOutputStream _os = new com.duowan.taf.jce.JceOutputStream();
        this.writeTo(_os);
        byte[] bTemp = _os.toByteArray();
        out.writeByteArray(bTemp);
    }
    /**
     * Reverses writeToParcel: it reads the byte array back, wraps it in a JCE input stream and
     * fills a new default instance through readFrom.
     */
    public static final android.os.Parcelable.Creator<MeetingUserInfo> CREATOR = new Parcelable.Creator<MeetingUserInfo>() {
        @Override
        public MeetingUserInfo createFromParcel(android.os.Parcel source) {
            com.duowan.taf.jce.JceInputStream _is = null;

            byte[] bTemp = source.createByteArray();
            _is  = new com.duowan.taf.jce.JceInputStream();
            _is.warp(bTemp);

            MeetingUserInfo _jce_struct =  new MeetingUserInfo();
            _jce_struct.readFrom(_is);
            return _jce_struct;
        }

        @Override
        public MeetingUserInfo[] newArray(int size) {
            return new MeetingUserInfo[size];
        }
    };

    /**
     * Makes a shallow copy through Object.clone, so the String fields are shared with the copy. If
     * super.clone throws, the exception is swallowed and null is returned.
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

    /**
     * Returns the dotted short type name, which is separate from the Java package path that
     * fullClassName returns.
     */
    public String className() {
        return "Nimo.MeetingUserInfo";
    }

    public String fullClassName() {
        return "com.calnorel.wup.livemeetingserverbase.MeetingUserInfo";
    }

    /**
     * Writes fields under tags 0 to 9 in ascending order. A null string is left out entirely
     * rather than written as empty, while the numeric fields are always written. A reader must use
     * the same tag numbers, so renumbering a field breaks compatibility with data already encoded.
     */
    @Override
    public void writeTo(com.duowan.taf.jce.JceOutputStream _os) {
        if (null != this.sNickname) {
            _os.write(this.sNickname, 0);
        }

        if (null != this.sAvatar) {
            _os.write(this.sAvatar, 1);
        }

        if (null != this.sAvatarBox) {
            _os.write(this.sAvatarBox, 2);
        }

        _os.write(this.iSex, 3);

        _os.write(this.iRoyalLevel, 4);

        _os.write(this.lUID, 5);

        if (null != this.sDynamicAvatarBox) {
            _os.write(this.sDynamicAvatarBox, 6);
        }

        _os.write(this.iIsRoomManager, 7);

        _os.write(this.iUserLevel, 8);

        _os.write(this.iClubMemberType, 9);
    }

    /**
     * Appends each field with its name to the builder, indented by _level, for debug output.
     */
    @Override
    public void display(StringBuilder _os, int _level) {
        com.duowan.taf.jce.JceDisplayer _ds = new com.duowan.taf.jce.JceDisplayer(_os, _level);
        _ds.display(this.sNickname, "sNickname");
        _ds.display(this.sAvatar, "sAvatar");
        _ds.display(this.sAvatarBox, "sAvatarBox");
        _ds.display(this.iSex, "iSex");
        _ds.display(this.iRoyalLevel, "iRoyalLevel");
        _ds.display(this.lUID, "lUID");
        _ds.display(this.sDynamicAvatarBox, "sDynamicAvatarBox");
        _ds.display(this.iIsRoomManager, "iIsRoomManager");
        _ds.display(this.iUserLevel, "iUserLevel");
        _ds.display(this.iClubMemberType, "iClubMemberType");
    }

    /**
     * Reads tags 0 to 9 in the same numbering writeTo uses, and none is required. For numeric tags
     * the current field value is passed in as the fallback for when the tag is absent. Strings are
     * read without a default argument.
     */
    @Override
    public void readFrom(com.duowan.taf.jce.JceInputStream _is)
    {
        this.setSNickname(_is.readString(0, false));
        this.setSAvatar(_is.readString(1, false));
        this.setSAvatarBox(_is.readString(2, false));
        this.setISex(_is.read(this.iSex , 3, false));
        this.setIRoyalLevel(_is.read(this.iRoyalLevel , 4, false));
        this.setLUID(_is.read(this.lUID , 5, false));
        this.setSDynamicAvatarBox(_is.readString(6, false));
        this.setIIsRoomManager(_is.read(this.iIsRoomManager , 7, false));
        this.setIUserLevel(_is.read(this.iUserLevel , 8, false));
        this.setIClubMemberType(_is.read(this.iClubMemberType , 9, false));
    }

    /**
     * Requires the exact same runtime class, then compares all ten fields through JceUtil.equals.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj)
            return true;

        if (null == obj)
            return false;

        if (getClass() != obj.getClass())
            return false;

        MeetingUserInfo other = (MeetingUserInfo) obj;
        return ( com.duowan.taf.jce.JceUtil.equals(this.sNickname , other.sNickname ) && com.duowan.taf.jce.JceUtil.equals(this.sAvatar , other.sAvatar ) && com.duowan.taf.jce.JceUtil.equals(this.sAvatarBox , other.sAvatarBox ) && com.duowan.taf.jce.JceUtil.equals(this.iSex , other.iSex ) && com.duowan.taf.jce.JceUtil.equals(this.iRoyalLevel , other.iRoyalLevel ) && com.duowan.taf.jce.JceUtil.equals(this.lUID , other.lUID ) && com.duowan.taf.jce.JceUtil.equals(this.sDynamicAvatarBox , other.sDynamicAvatarBox ) && com.duowan.taf.jce.JceUtil.equals(this.iIsRoomManager , other.iIsRoomManager ) && com.duowan.taf.jce.JceUtil.equals(this.iUserLevel , other.iUserLevel ) && com.duowan.taf.jce.JceUtil.equals(this.iClubMemberType , other.iClubMemberType )) ;
    }

    /**
     * Hashes each field with JceUtil.hashCode and combines the ten results with Arrays.hashCode,
     * so the fields that equals compares are the same ones that feed the hash.
     */
    @Override
    public int hashCode() {
        return Arrays.hashCode(new int[]{
            com.duowan.taf.jce.JceUtil.hashCode(this.sNickname),
            com.duowan.taf.jce.JceUtil.hashCode(this.sAvatar),
            com.duowan.taf.jce.JceUtil.hashCode(this.sAvatarBox),
            com.duowan.taf.jce.JceUtil.hashCode(this.iSex),
            com.duowan.taf.jce.JceUtil.hashCode(this.iRoyalLevel),
            com.duowan.taf.jce.JceUtil.hashCode(this.lUID),
            com.duowan.taf.jce.JceUtil.hashCode(this.sDynamicAvatarBox),
            com.duowan.taf.jce.JceUtil.hashCode(this.iIsRoomManager),
            com.duowan.taf.jce.JceUtil.hashCode(this.iUserLevel),
            com.duowan.taf.jce.JceUtil.hashCode(this.iClubMemberType)
        });
    }

    public int getIClubMemberType() {
        return iClubMemberType;
    }

    public int getIIsRoomManager() {
        return iIsRoomManager;
    }

    public int getIRoyalLevel() {
        return iRoyalLevel;
    }

    public int getISex() {
        return iSex;
    }

    public int getIUserLevel() {
        return iUserLevel;
    }

    public long getLUID() {
        return lUID;
    }

    public String getSAvatar() {
        return sAvatar;
    }

    public String getSAvatarBox() {
        return sAvatarBox;
    }

    public String getSDynamicAvatarBox() {
        return sDynamicAvatarBox;
    }

    public String getSNickname() {
        return sNickname;
    }

    /**
     * Setters store values without checks, and readFrom and both constructors all go through them.
     */
    public void setIClubMemberType(int iClubMemberType) {
        this.iClubMemberType = iClubMemberType;
    }

    public void setIIsRoomManager(int iIsRoomManager) {
        this.iIsRoomManager = iIsRoomManager;
    }

    public void setIRoyalLevel(int iRoyalLevel) {
        this.iRoyalLevel = iRoyalLevel;
    }

    public void setISex(int iSex) {
        this.iSex = iSex;
    }

    public void setIUserLevel(int iUserLevel) {
        this.iUserLevel = iUserLevel;
    }

    public void setLUID(long lUID) {
        this.lUID = lUID;
    }

    public void setSAvatar(String sAvatar) {
        this.sAvatar = sAvatar;
    }

    public void setSAvatarBox(String sAvatarBox) {
        this.sAvatarBox = sAvatarBox;
    }

    public void setSDynamicAvatarBox(String sDynamicAvatarBox) {
        this.sDynamicAvatarBox = sDynamicAvatarBox;
    }

    public void setSNickname(String sNickname) {
        this.sNickname = sNickname;
    }

}
