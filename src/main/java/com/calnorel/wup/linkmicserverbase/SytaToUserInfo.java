/*
 * Holds one per-user record as a JCE struct of seventeen tagged fields and moves it between JCE
 * byte streams and Android parcels. writeTo emits the fields under tags 0 to 16, and readFrom
 * reads them back under the same tags, so the two must change together. writeToParcel encodes the
 * whole struct with writeTo into one byte array. CREATOR reverses this by wrapping that array in a
 * JceInputStream and calling readFrom on a fresh instance. Two static nested-struct instances are
 * created on the first decode and shared by every instance for the nested PK rank and box tags.
 */
package com.calnorel.wup.linkmicserverbase;

import android.os.Parcel;
import android.os.Parcelable;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;
import com.calnorel.wup.pkbase.PKRankInfo;

import java.util.Arrays;

public class SytaToUserInfo extends JceStruct implements Cloneable, Parcelable {

    /**
     * Fields are declared in tag order. lUID is tag 0 and each following field takes the next tag,
     * up to iPKWinsNum at 16. writeTo, readFrom, display, equals and hashCode all follow that same
     * order.
     */
    public long lUID = 0L;
    public long lRoomID = 0L;
    public int iGender = 0;
    public String sAvatar = "";
    public String sNickName = "";
    public String sCountryCode = "";
    public int iDeviceType = 0;
    public int iRoyalLevel = 0;
    public int iCallingCode = 0;
    public long lFollowCnt = 0L;
    public int iIsFriend = 0;
    public int iAnchorType = 0;
    public int iSourceType = 0;
    /**
     * Nested structs default to null, and writeTo skips tags 13 and 15 while they stay null.
     */
    public PKRankInfo tPKRankInfo = null;
    public int iPos = 0;
    public UserSytaToBoxInfo tBoxInfo = null;
    public int iPKWinsNum = 0;

    /**
     * Each setter receives the field's own initializer, so a new instance keeps zeros, empty
     * strings and null nested structs. CREATOR uses this constructor before readFrom fills the
     * fields in.
     */
    public SytaToUserInfo() {
        this.setLUID(this.lUID);
        this.setLRoomID(this.lRoomID);
        this.setIGender(this.iGender);
        this.setSAvatar(this.sAvatar);
        this.setSNickName(this.sNickName);
        this.setSCountryCode(this.sCountryCode);
        this.setIDeviceType(this.iDeviceType);
        this.setIRoyalLevel(this.iRoyalLevel);
        this.setICallingCode(this.iCallingCode);
        this.setLFollowCnt(this.lFollowCnt);
        this.setIIsFriend(this.iIsFriend);
        this.setIAnchorType(this.iAnchorType);
        this.setISourceType(this.iSourceType);
        this.setTPKRankInfo(this.tPKRankInfo);
        this.setIPos(this.iPos);
        this.setTBoxInfo(this.tBoxInfo);
        this.setIPKWinsNum(this.iPKWinsNum);
    }

    /**
     * Returns a fixed name that differs from the Java class name returned by fullClassName.
     */
    public String className() {
        return "Nimo.SytaToUserInfo";
    }

    /**
     * Delegates to super.clone. A CloneNotSupportedException is swallowed, and null then reaches
     * the caller. Nothing here copies tPKRankInfo or tBoxInfo separately.
     */
    @Override
    public Object clone() {
        Object o = null;
        try {
            o = super.clone();
        } catch (CloneNotSupportedException ex) {
        }
        return o;
    }

    /**
     * Appends each field with its label, in tag order, through a JceDisplayer at the given indent
     * level.
     */
    public void display(StringBuilder sb, int level) {
        JceDisplayer _os = new JceDisplayer(sb, level);
        _os.display(lUID, "lUID");
        _os.display(lRoomID, "lRoomID");
        _os.display(iGender, "iGender");
        _os.display(sAvatar, "sAvatar");
        _os.display(sNickName, "sNickName");
        _os.display(sCountryCode, "sCountryCode");
        _os.display(iDeviceType, "iDeviceType");
        _os.display(iRoyalLevel, "iRoyalLevel");
        _os.display(iCallingCode, "iCallingCode");
        _os.display(lFollowCnt, "lFollowCnt");
        _os.display(iIsFriend, "iIsFriend");
        _os.display(iAnchorType, "iAnchorType");
        _os.display(iSourceType, "iSourceType");
        _os.display(tPKRankInfo, "tPKRankInfo");
        _os.display(iPos, "iPos");
        _os.display(tBoxInfo, "tBoxInfo");
        _os.display(iPKWinsNum, "iPKWinsNum");
    }

    /**
     * Returns 0 because the parcel carries only a byte array and no file descriptors.
     */
    public int describeContents() {
        return 0;
    }

    /**
     * Matches only the exact same class, so a subclass instance never compares equal. After that
     * check, all 17 fields, nested structs included, go through JceUtil.equals and must all agree.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o)
            return true;
        if (null == o || getClass() != o.getClass())
            return false;
        SytaToUserInfo t = (SytaToUserInfo) o;
        return (JceUtil.equals(lUID, t.lUID)
                && JceUtil.equals(lRoomID, t.lRoomID)
                && JceUtil.equals(iGender, t.iGender)
                && JceUtil.equals(sAvatar, t.sAvatar) && JceUtil.equals(sNickName, t.sNickName)
                && JceUtil.equals(sCountryCode, t.sCountryCode)
                && JceUtil.equals(iDeviceType, t.iDeviceType)
                && JceUtil.equals(iRoyalLevel, t.iRoyalLevel)
                && JceUtil.equals(iCallingCode, t.iCallingCode)
                && JceUtil.equals(lFollowCnt, t.lFollowCnt)
                && JceUtil.equals(iIsFriend, t.iIsFriend)
                && JceUtil.equals(iAnchorType, t.iAnchorType)
                && JceUtil.equals(iSourceType, t.iSourceType)
                && JceUtil.equals(tPKRankInfo, t.tPKRankInfo)
                && JceUtil.equals(iPos, t.iPos)
                && JceUtil.equals(tBoxInfo, t.tBoxInfo)
                && JceUtil.equals(iPKWinsNum, t.iPKWinsNum));
    }
    public String fullClassName() {
        return "com.calnorel.wup.linkmicserverbase.SytaToUserInfo";
    }

    public int getIAnchorType() {
        return this.iAnchorType;
    }

    public int getICallingCode() {
        return this.iCallingCode;
    }

    public int getIDeviceType() {
        return this.iDeviceType;
    }

    public int getIGender() {
        return this.iGender;
    }

    public int getIIsFriend() {
        return this.iIsFriend;
    }

    public int getIPKWinsNum() {
        return this.iPKWinsNum;
    }

    public int getIPos() {
        return this.iPos;
    }

    public int getIRoyalLevel() {
        return this.iRoyalLevel;
    }

    public int getISourceType() {
        return this.iSourceType;
    }

    public long getLFollowCnt() {
        return this.lFollowCnt;
    }

    public long getLRoomID() {
        return this.lRoomID;
    }

    public long getLUID() {
        return this.lUID;
    }

    public String getSAvatar() {
        return this.sAvatar;
    }

    public String getSCountryCode() {
        return this.sCountryCode;
    }

    public String getSNickName() {
        return this.sNickName;
    }

    public UserSytaToBoxInfo getTBoxInfo() {
        return this.tBoxInfo;
    }

    public PKRankInfo getTPKRankInfo() {
        return this.tPKRankInfo;
    }

    /**
     * Hashes each field into its own slot in tag order and folds the slots with Arrays.hashCode,
     * which starts at 1 and computes h = 31 * h + slot for each one. For two slots a and b this
     * gives (31 + a) * 31 + b = 961 + 31a + b, so slot order matters, and moving a field changes
     * the hash. It covers the same 17 fields that equals compares.
     */
    @Override
    public int hashCode() {
        int[] result = new int[17];
        result[0]=JceUtil.hashCode(lUID);
        result[1]=JceUtil.hashCode(lRoomID);
        result[2]=JceUtil.hashCode(iGender);
        result[3]=JceUtil.hashCode(sAvatar);
        result[4]=JceUtil.hashCode(sNickName);
        result[5]=JceUtil.hashCode(sCountryCode);
        result[6]=JceUtil.hashCode(iDeviceType);
        result[7]=JceUtil.hashCode(iRoyalLevel);
        result[8]=JceUtil.hashCode(iCallingCode);
        result[9]=JceUtil.hashCode(lFollowCnt);
        result[10]=JceUtil.hashCode(iIsFriend);
        result[11]=JceUtil.hashCode(iAnchorType);
        result[12]=JceUtil.hashCode(iSourceType);
        result[13]=JceUtil.hashCode(tPKRankInfo);
        result[14]=JceUtil.hashCode(iPos);
        result[15]=JceUtil.hashCode(tBoxInfo);
        result[16]=JceUtil.hashCode(iPKWinsNum);
        return Arrays.hashCode(result);
    }

    /**
     * Both caches are created by the first readFrom and then reused by every later decode on any
     * instance. They, rather than the instance's own tBoxInfo and tPKRankInfo fields, are what
     * readFrom passes to the stream for tags 15 and 13.
     */
    static UserSytaToBoxInfo cache_tBoxInfo = null;
    static PKRankInfo cache_tPKRankInfo;
    /**
     * Reads tags 0 to 16 in order, and every tag is optional. Each numeric read passes the current
     * field value as the fallback for a missing tag, so on a fresh instance an absent number stays
     * 0. Tag numbers here must equal those in writeTo.
     */
    @Override
    public void readFrom(JceInputStream is) {
        this.setLUID( (long)is.read(this.lUID, 0, false));
        this.setLRoomID( (long)is.read(this.lRoomID, 1, false));
        this.setIGender( (int) is.read(this.iGender,2,false));
        // The three strings are read without passing a current value, unlike the numeric tags
        // around them.
        this.setSAvatar( (String) is.readString(3,false));
        this.setSNickName( (String) is.readString(4,false));
        this.setSCountryCode( (String) is.readString(5,false));
        this.setIDeviceType( (int) is.read(this.iDeviceType,6,false));
        this.setIRoyalLevel( (int) is.read(this.iRoyalLevel,7,false));
        this.setICallingCode( (int) is.read(this.iCallingCode,8,false));
        this.setLFollowCnt( (long)is.read(this.lFollowCnt, 9, false));
        this.setIIsFriend( (int) is.read(this.iIsFriend,10,false));
        this.setIAnchorType( (int) is.read(this.iAnchorType,11,false));
        this.setISourceType( (int) is.read(this.iSourceType,12,false));

        if(cache_tPKRankInfo ==null){
            cache_tPKRankInfo = new PKRankInfo();
        }
        this.setTPKRankInfo( (PKRankInfo) is.read(cache_tPKRankInfo,13,false));
        this.setIPos( (int) is.read(this.iPos, 14, false));
        if(cache_tBoxInfo==null){
            cache_tBoxInfo = new UserSytaToBoxInfo();
        }
        this.setTBoxInfo((UserSytaToBoxInfo) is.read(cache_tBoxInfo,15,false));
        this.setIPKWinsNum( (int) is.read(this.iPKWinsNum,16,false));
    }

    public void setIAnchorType(int iAnchorType) {
        this.iAnchorType = iAnchorType;
    }

    public void setICallingCode(int iCallingCode) {
        this.iCallingCode = iCallingCode;
    }

    public void setIDeviceType(int iDeviceType) {
        this.iDeviceType = iDeviceType;
    }

    public void setIGender(int iGender) {
        this.iGender = iGender;
    }

    public void setIIsFriend(int iIsFriend) {
        this.iIsFriend = iIsFriend;
    }

    public void setIPKWinsNum(int iPKWinsNum) {
        this.iPKWinsNum = iPKWinsNum;
    }

    public void setIPos(int iPos) {
        this.iPos = iPos;
    }

    public void setIRoyalLevel(int iRoyalLevel) {
        this.iRoyalLevel = iRoyalLevel;
    }

    public void setISourceType(int iSourceType) {
        this.iSourceType = iSourceType;
    }

    public void setLFollowCnt(long lFollowCnt) {
        this.lFollowCnt = lFollowCnt;
    }

    public void setLRoomID(long lRoomID) {
        this.lRoomID = lRoomID;
    }

    public void setLUID(long lUID) {
        this.lUID = lUID;
    }

    public void setSAvatar(String sAvatar) {
        this.sAvatar = sAvatar;
    }

    public void setSCountryCode(String sCountryCode) {
        this.sCountryCode = sCountryCode;
    }

    public void setSNickName(String sNickName) {
        this.sNickName = sNickName;
    }

    public void setTBoxInfo(UserSytaToBoxInfo tBoxInfo) {
        this.tBoxInfo = tBoxInfo;
    }

    public void setTPKRankInfo(PKRankInfo tPKRankInfo) {
        this.tPKRankInfo = tPKRankInfo;
    }

    /**
     * Primitive fields are always written, so their tags are present even when the value is 0. The
     * three strings and two nested structs are written only when non-null, which leaves their tags
     * absent for readFrom. Every tag here must match readFrom one for one.
     */
    @Override
    public void writeTo(JceOutputStream os) {
        os.write(this.lUID, 0);
        os.write(this.lRoomID,1);
        os.write(this.iGender, 2);
        if(null != this.sAvatar) {
            os.write(this.sAvatar, 3);
        }
        if(null != this.sNickName) {
            os.write(this.sNickName, 4);
        }
        if(null != this.sCountryCode) {
            os.write(this.sCountryCode, 5);
        }
        os.write(this.iDeviceType, 6);
        os.write(this.iRoyalLevel,7);
        os.write(this.iCallingCode,8);
        os.write(this.lFollowCnt,9);
        os.write(this.iIsFriend, 10);
        os.write(this.iAnchorType, 11);
        os.write(this.iSourceType, 12);
        if (null != this.tPKRankInfo) {
            os.write(this.tPKRankInfo, 13);
        }
        os.write(this.iPos, 14);
        if (null != this.tBoxInfo) {
            os.write(this.tBoxInfo, 15);
        }
        os.write(this.iPKWinsNum, 16);
    }

    /**
     * Encodes the full struct with writeTo and stores the result as a single byte array; flags are
     * not used. CREATOR.createFromParcel reads exactly that one array back, so both sides must
     * keep this layout.
     */
    public void writeToParcel(Parcel out, int flags) {
        JceOutputStream _os = new JceOutputStream();
        this.writeTo(_os);
        out.writeByteArray(_os.toByteArray());
    }

    /**
     * Stores each argument as given through its setter. Null strings or nested structs are
     * accepted and are left out of later writeTo output.
     */
    public SytaToUserInfo(long lUID, long lRoomID, int iGender, String sAvatar, String sNickName, String sCountryCode, int iDeviceType, int iRoyalLevel, int iCallingCode, long lFollowCnt, int iIsFriend, int iAnchorType, int iSourceType, PKRankInfo tPKRankInfo, int iPos, UserSytaToBoxInfo tBoxInfo, int iPKWinsNum) {
        this.setLUID(lUID);
        this.setLRoomID(lRoomID);
        this.setIGender(iGender);
        this.setSAvatar(sAvatar);
        this.setSNickName(sNickName);
        this.setSCountryCode(sCountryCode);
        this.setIDeviceType(iDeviceType);
        this.setIRoyalLevel(iRoyalLevel);
        this.setICallingCode(iCallingCode);
        this.setLFollowCnt(lFollowCnt);
        this.setIIsFriend(iIsFriend);
        this.setIAnchorType(iAnchorType);
        this.setISourceType(iSourceType);
        this.setTPKRankInfo(tPKRankInfo);
        this.setIPos(iPos);
        this.setTBoxInfo(tBoxInfo);
        this.setIPKWinsNum(iPKWinsNum);
    }

    /**
     * Rebuilds an instance from the byte array written by writeToParcel. It wraps the array in a
     * JceInputStream and runs readFrom on a default-constructed instance, so any tag missing from
     * the bytes keeps the default from the no-argument constructor.
     */
    public static final Parcelable.Creator<SytaToUserInfo> CREATOR = new Parcelable.Creator<SytaToUserInfo>() {
        @Override
        public SytaToUserInfo createFromParcel(Parcel source) {

            byte[] _data = source.createByteArray();
            JceInputStream _is = new JceInputStream();
            _is.warp(_data);
            SytaToUserInfo _result = new SytaToUserInfo();
            _result.readFrom(_is);
            return _result;
        }

        // Returns an array of the requested size whose slots are all null.
        @Override
        public SytaToUserInfo[] newArray(int size) {
            return new SytaToUserInfo[size];
        }
    };

}
