/*
 * Holds one user entry of a room list as a Jce struct with 24 public fields, each bound to a fixed
 * wire tag from 0 to 23. writeTo and readFrom are the two halves of the binary form. The Android
 * Parcelable support reuses them by sending the encoded bytes as a single byte array, so any
 * change to a tag or field must be made in both methods. equals and hashCode compare and hash the
 * same 24 fields, and display appends them with their names to a StringBuilder. The getters and
 * setters only read and assign.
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

public class RoomListUserInfo extends JceStruct implements Cloneable, Parcelable {
    /**
     * Field order below matches tag order 0 through 23 in writeTo, readFrom and display; lUserId
     * is tag 0 and iMysteror is tag 23.
     */
    public long lUserId = 0;
    public long lUidLocal = 0;
    public String sNickName = "";
    public String sAvatarUrl = "";
    public int iSex = 0;
    public String sCountryCode = "";
    public String sCityCode = "";
    public long lDistance = 0;
    public int iMoney = 0;
    public int iRank = 0;
    public int iFanLv = 0;
    public String sAvatarBoxUrl = "";
    public int iRoyalLevel = 0;
    public String sBadgeName = "";
    public String sBadgeIcon = "";
    public String sDynamicAvatarBoxUrl = "";
    public int iScene = 0;
    public int iUserLevel = 0;
    public String sLeftBadgeIcon = "";
    public String sLeftBadgeIconV2 = "";
    public int iSubscribeLv = 0;
    public int iSVipLevel = 0;
    public int iGuardianLv = 0;
    public int iMysteror = 0;

    /**
     * Passes each field's initial value back through its setter, which only assigns, so a new
     * instance holds zeros and empty strings. CREATOR relies on these values as the fallbacks that
     * readFrom keeps for numeric tags absent from the bytes.
     */
    public RoomListUserInfo() {
        setLUserId(this.lUserId);
        setLUidLocal(this.lUidLocal);
        setSNickName(this.sNickName);
        setSAvatarUrl(this.sAvatarUrl);
        setISex(this.iSex);
        setSCountryCode(this.sCountryCode);
        setSCityCode(this.sCityCode);
        setLDistance(this.lDistance);
        setIMoney(this.iMoney);
        setIRank(this.iRank);
        setIFanLv(this.iFanLv);
        setSAvatarBoxUrl(this.sAvatarBoxUrl);
        setIRoyalLevel(this.iRoyalLevel);
        setSBadgeName(this.sBadgeName);
        setSBadgeIcon(this.sBadgeIcon);
        setSDynamicAvatarBoxUrl(this.sDynamicAvatarBoxUrl);
        setIScene(this.iScene);
        setIUserLevel(this.iUserLevel);
        setSLeftBadgeIcon(this.sLeftBadgeIcon);
        setSLeftBadgeIconV2(this.sLeftBadgeIconV2);
        setISubscribeLv(this.iSubscribeLv);
        setISVipLevel(this.iSVipLevel);
        setIGuardianLv(this.iGuardianLv);
        setIMysteror(this.iMysteror);
    }

    /**
     * Sets all 24 fields in tag order from the arguments. String arguments are stored as given,
     * including null, and writeTo then skips a null one.
     */
    public RoomListUserInfo(long userId, long uidLocal, String nickName, String avatarUrl, int sex,
                            String countryCode, String cityCode, long distance, int money, int rank,
                            int fanLv, String avatarBoxUrl, int royalLevel, String badgeName, String badgeIcon,
                            String dynamicAvatarBoxUrl, int scene, int userLevel, String leftBadgeIcon, String leftBadgeIconV2,
                            int subscribeLv, int sVipLevel, int guardianLv, int mysteror) {
        setLUserId(userId);
        setLUidLocal(uidLocal);
        setSNickName(nickName);
        setSAvatarUrl(avatarUrl);
        setISex(sex);
        setSCountryCode(countryCode);
        setSCityCode(cityCode);
        setLDistance(distance);
        setIMoney(money);
        setIRank(rank);
        setIFanLv(fanLv);
        setSAvatarBoxUrl(avatarBoxUrl);
        setIRoyalLevel(royalLevel);
        setSBadgeName(badgeName);
        setSBadgeIcon(badgeIcon);
        setSDynamicAvatarBoxUrl(dynamicAvatarBoxUrl);
        setIScene(scene);
        setIUserLevel(userLevel);
        setSLeftBadgeIcon(leftBadgeIcon);
        setSLeftBadgeIconV2(leftBadgeIconV2);
        setISubscribeLv(subscribeLv);
        setISVipLevel(sVipLevel);
        setIGuardianLv(guardianLv);
        setIMysteror(mysteror);
    }

    /**
     * Writes every field with its tag, from 0 up to 23, the same order readFrom reads them.
     * Numbers are always written, even when zero. A string is written only if it is not null, so a
     * null nickname, for example, produces no tag 2 at all and the reader sees that tag as
     * missing.
     */
    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.write(this.lUserId, 0);
        jceOutputStream.write(this.lUidLocal, 1);
        if (this.sNickName != null) {
            jceOutputStream.write(this.sNickName, 2);
        }
        if (this.sAvatarUrl != null) {
            jceOutputStream.write(this.sAvatarUrl, 3);
        }
        jceOutputStream.write(this.iSex, 4);
        if (this.sCountryCode != null) {
            jceOutputStream.write(this.sCountryCode, 5);
        }
        if (this.sCityCode != null) {
            jceOutputStream.write(this.sCityCode, 6);
        }
        jceOutputStream.write(this.lDistance, 7);
        jceOutputStream.write(this.iMoney, 8);
        jceOutputStream.write(this.iRank, 9);
        jceOutputStream.write(this.iFanLv, 10);
        if (this.sAvatarBoxUrl != null) {
            jceOutputStream.write(this.sAvatarBoxUrl, 11);
        }
        jceOutputStream.write(this.iRoyalLevel, 12);
        if (this.sBadgeName != null) {
            jceOutputStream.write(this.sBadgeName, 13);
        }
        if (this.sBadgeIcon != null) {
            jceOutputStream.write(this.sBadgeIcon, 14);
        }
        if (this.sDynamicAvatarBoxUrl != null) {
            jceOutputStream.write(this.sDynamicAvatarBoxUrl, 15);
        }
        jceOutputStream.write(this.iScene, 16);
        jceOutputStream.write(this.iUserLevel, 17);
        if (this.sLeftBadgeIcon != null) {
            jceOutputStream.write(this.sLeftBadgeIcon, 18);
        }
        if (this.sLeftBadgeIconV2 != null) {
            jceOutputStream.write(this.sLeftBadgeIconV2, 19);
        }
        jceOutputStream.write(this.iSubscribeLv, 20);
        jceOutputStream.write(this.iSVipLevel, 21);
        jceOutputStream.write(this.iGuardianLv, 22);
        jceOutputStream.write(this.iMysteror, 23);
    }

    /**
     * Reads each tag as optional, which is what the false argument means. For a number, the
     * current field value is passed in as the value to use when that tag is absent, so on a fresh
     * instance a missing tag 8 leaves iMoney at 0. readString gets no such fallback, so its result
     * for a missing string tag replaces the field outright. Tags are looked up by number and must
     * keep matching those in writeTo.
     */
    public void readFrom(JceInputStream jceInputStream) {
        setLUserId(jceInputStream.read(this.lUserId, 0, false));
        setLUidLocal(jceInputStream.read(this.lUidLocal, 1, false));
        setSNickName(jceInputStream.readString(2, false));
        setSAvatarUrl(jceInputStream.readString(3, false));
        setISex(jceInputStream.read(this.iSex, 4, false));
        setSCountryCode(jceInputStream.readString(5, false));
        setSCityCode(jceInputStream.readString(6, false));
        setLDistance(jceInputStream.read(this.lDistance, 7, false));
        setIMoney(jceInputStream.read(this.iMoney, 8, false));
        setIRank(jceInputStream.read(this.iRank, 9, false));
        setIFanLv(jceInputStream.read(this.iFanLv, 10, false));
        setSAvatarBoxUrl(jceInputStream.readString(11, false));
        setIRoyalLevel(jceInputStream.read(this.iRoyalLevel, 12, false));
        setSBadgeName(jceInputStream.readString(13, false));
        setSBadgeIcon(jceInputStream.readString(14, false));
        setSDynamicAvatarBoxUrl(jceInputStream.readString(15, false));
        setIScene(jceInputStream.read(this.iScene, 16, false));
        setIUserLevel(jceInputStream.read(this.iUserLevel, 17, false));
        setSLeftBadgeIcon(jceInputStream.readString(18, false));
        setSLeftBadgeIconV2(jceInputStream.readString(19, false));
        setISubscribeLv(jceInputStream.read(this.iSubscribeLv, 20, false));
        setISVipLevel(jceInputStream.read(this.iSVipLevel, 21, false));
        setIGuardianLv(jceInputStream.read(this.iGuardianLv, 22, false));
        setIMysteror(jceInputStream.read(this.iMysteror, 23, false));
    }

    /**
     * Appends each field's name and value through a JceDisplayer at the given indent level, in tag
     * order. It only reads fields and changes nothing.
     */
    public void display(StringBuilder stringBuilder, int level) {
        JceDisplayer jceDisplayer = new JceDisplayer(stringBuilder, level);
        jceDisplayer.display(this.lUserId, "lUserId");
        jceDisplayer.display(this.lUidLocal, "lUidLocal");
        jceDisplayer.display(this.sNickName, "sNickName");
        jceDisplayer.display(this.sAvatarUrl, "sAvatarUrl");
        jceDisplayer.display(this.iSex, "iSex");
        jceDisplayer.display(this.sCountryCode, "sCountryCode");
        jceDisplayer.display(this.sCityCode, "sCityCode");
        jceDisplayer.display(this.lDistance, "lDistance");
        jceDisplayer.display(this.iMoney, "iMoney");
        jceDisplayer.display(this.iRank, "iRank");
        jceDisplayer.display(this.iFanLv, "iFanLv");
        jceDisplayer.display(this.sAvatarBoxUrl, "sAvatarBoxUrl");
        jceDisplayer.display(this.iRoyalLevel, "iRoyalLevel");
        jceDisplayer.display(this.sBadgeName, "sBadgeName");
        jceDisplayer.display(this.sBadgeIcon, "sBadgeIcon");
        jceDisplayer.display(this.sDynamicAvatarBoxUrl, "sDynamicAvatarBoxUrl");
        jceDisplayer.display(this.iScene, "iScene");
        jceDisplayer.display(this.iUserLevel, "iUserLevel");
        jceDisplayer.display(this.sLeftBadgeIcon, "sLeftBadgeIcon");
        jceDisplayer.display(this.sLeftBadgeIconV2, "sLeftBadgeIconV2");
        jceDisplayer.display(this.iSubscribeLv, "iSubscribeLv");
        jceDisplayer.display(this.iSVipLevel, "iSVipLevel");
        jceDisplayer.display(this.iGuardianLv, "iGuardianLv");
        jceDisplayer.display(this.iMysteror, "iMysteror");
    }

    /**
     * Requires the exact same runtime class, so a subclass instance never equals a
     * RoomListUserInfo. It then compares all 24 fields through JceUtil.equals, and the && chain
     * stops at the first difference.
     */
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        RoomListUserInfo roomListUserInfo = (RoomListUserInfo) obj;
        return JceUtil.equals(this.lUserId, roomListUserInfo.lUserId) && JceUtil.equals(this.lUidLocal, roomListUserInfo.lUidLocal) && JceUtil.equals(this.sNickName, roomListUserInfo.sNickName) && JceUtil.equals(this.sAvatarUrl, roomListUserInfo.sAvatarUrl) && JceUtil.equals(this.iSex, roomListUserInfo.iSex) && JceUtil.equals(this.sCountryCode, roomListUserInfo.sCountryCode) && JceUtil.equals(this.sCityCode, roomListUserInfo.sCityCode) && JceUtil.equals(this.lDistance, roomListUserInfo.lDistance) && JceUtil.equals(this.iMoney, roomListUserInfo.iMoney) && JceUtil.equals(this.iRank, roomListUserInfo.iRank) && JceUtil.equals(this.iFanLv, roomListUserInfo.iFanLv) && JceUtil.equals(this.sAvatarBoxUrl, roomListUserInfo.sAvatarBoxUrl) && JceUtil.equals(this.iRoyalLevel, roomListUserInfo.iRoyalLevel) && JceUtil.equals(this.sBadgeName, roomListUserInfo.sBadgeName) && JceUtil.equals(this.sBadgeIcon, roomListUserInfo.sBadgeIcon) && JceUtil.equals(this.sDynamicAvatarBoxUrl, roomListUserInfo.sDynamicAvatarBoxUrl) && JceUtil.equals(this.iScene, roomListUserInfo.iScene) && JceUtil.equals(this.iUserLevel, roomListUserInfo.iUserLevel) && JceUtil.equals(this.sLeftBadgeIcon, roomListUserInfo.sLeftBadgeIcon) && JceUtil.equals(this.sLeftBadgeIconV2, roomListUserInfo.sLeftBadgeIconV2) && JceUtil.equals(this.iSubscribeLv, roomListUserInfo.iSubscribeLv) && JceUtil.equals(this.iSVipLevel, roomListUserInfo.iSVipLevel) && JceUtil.equals(this.iGuardianLv, roomListUserInfo.iGuardianLv) && JceUtil.equals(this.iMysteror, roomListUserInfo.iMysteror);
    }

    /**
     * Puts the per-field JceUtil hashes into an array in tag order and folds them with
     * Arrays.hashCode, which starts at 1 and computes 31 * h + e for each element; for two
     * elements a and b that is (31 + a) * 31 + b. It covers the same fields as equals, so equal
     * objects hash alike, and any new field must be added to both.
     */
    public int hashCode() {
        return Arrays.hashCode(new int[]{JceUtil.hashCode(this.lUserId), JceUtil.hashCode(this.lUidLocal), JceUtil.hashCode(this.sNickName), JceUtil.hashCode(this.sAvatarUrl), JceUtil.hashCode(this.iSex), JceUtil.hashCode(this.sCountryCode), JceUtil.hashCode(this.sCityCode), JceUtil.hashCode(this.lDistance), JceUtil.hashCode(this.iMoney), JceUtil.hashCode(this.iRank), JceUtil.hashCode(this.iFanLv), JceUtil.hashCode(this.sAvatarBoxUrl), JceUtil.hashCode(this.iRoyalLevel), JceUtil.hashCode(this.sBadgeName), JceUtil.hashCode(this.sBadgeIcon), JceUtil.hashCode(this.sDynamicAvatarBoxUrl), JceUtil.hashCode(this.iScene), JceUtil.hashCode(this.iUserLevel), JceUtil.hashCode(this.sLeftBadgeIcon), JceUtil.hashCode(this.sLeftBadgeIconV2), JceUtil.hashCode(this.iSubscribeLv), JceUtil.hashCode(this.iSVipLevel), JceUtil.hashCode(this.iGuardianLv), JceUtil.hashCode(this.iMysteror)});
    }

    /**
     * Returns a field-by-field copy from the superclass clone, so String fields share the same
     * immutable objects. If the superclass throws CloneNotSupportedException, the result is null,
     * and a caller that casts it must be ready for that.
     */
    public Object clone() {
        try {
            return super.clone();
        } catch (CloneNotSupportedException e) {
            return null;
        }
    }

    /**
     * Returns the Java class name as a fixed string, while className below returns the struct name
     * in dotted Jce form. Both must be edited by hand if the class is renamed or moved.
     */
    public String fullClassName() {
        return "com.calnorel.wup.nimobase.RoomListUserInfo";
    }

    public String className() {
        return "Nimo.RoomListUserInfo";
    }

    /**
     * Returns 0 because the parcel carries only a byte array and no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Encodes the whole struct with writeTo and stores the bytes as one byte array; the flags are
     * not used. CREATOR reads back exactly one byte array with createByteArray, so nothing else
     * may be written here unless both sides change.
     */
    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        JceOutputStream jceOutputStream = new JceOutputStream();
        writeTo(jceOutputStream);
        parcel.writeByteArray(jceOutputStream.toByteArray());
    }

    /**
     * Rebuilds an instance from a parcel by wrapping the byte array in a JceInputStream and
     * decoding it into a newly constructed default object. The object is created first because
     * readFrom falls back to the current numeric values for absent tags.
     */
    public static final Creator<RoomListUserInfo> CREATOR = new Creator<RoomListUserInfo>() {
        @Override
        public RoomListUserInfo createFromParcel(Parcel parcel) {
            byte[] bytes = parcel.createByteArray();
            JceInputStream jceInputStream = new JceInputStream();
            // Points the stream at the received bytes before any read; without this step readFrom
            // would have no data to decode.
            jceInputStream.warp(bytes);
            RoomListUserInfo roomListUserInfo = new RoomListUserInfo();
            roomListUserInfo.readFrom(jceInputStream);
            return roomListUserInfo;
        }

        @Override
        public RoomListUserInfo[] newArray(int size) {
            return new RoomListUserInfo[size];
        }
    };

    public long getLUserId() {
        return this.lUserId;
    }

    public void setLUserId(long lUserId) {
        this.lUserId = lUserId;
    }

    public long getLUidLocal() {
        return this.lUidLocal;
    }

    public void setLUidLocal(long lUidLocal) {
        this.lUidLocal = lUidLocal;
    }

    public String getSNickName() {
        return this.sNickName;
    }

    /**
     * Like every setter in this class, this one only assigns, with no trimming, range check or
     * null check. A null value is stored as is, and writeTo then leaves tag 2 out.
     */
    public void setSNickName(String sNickName) {
        this.sNickName = sNickName;
    }

    public String getSAvatarUrl() {
        return this.sAvatarUrl;
    }

    public void setSAvatarUrl(String sAvatarUrl) {
        this.sAvatarUrl = sAvatarUrl;
    }

    public int getISex() {
        return this.iSex;
    }

    public void setISex(int iSex) {
        this.iSex = iSex;
    }

    public String getSCountryCode() {
        return this.sCountryCode;
    }

    public void setSCountryCode(String sCountryCode) {
        this.sCountryCode = sCountryCode;
    }

    public String getSCityCode() {
        return this.sCityCode;
    }

    public void setSCityCode(String sCityCode) {
        this.sCityCode = sCityCode;
    }

    public long getLDistance() {
        return this.lDistance;
    }

    public void setLDistance(long lDistance) {
        this.lDistance = lDistance;
    }

    public int getIMoney() {
        return this.iMoney;
    }

    public void setIMoney(int iMoney) {
        this.iMoney = iMoney;
    }

    public int getIRank() {
        return this.iRank;
    }

    public void setIRank(int iRank) {
        this.iRank = iRank;
    }

    public int getIFanLv() {
        return this.iFanLv;
    }

    public void setIFanLv(int iFanLv) {
        this.iFanLv = iFanLv;
    }

    public String getSAvatarBoxUrl() {
        return this.sAvatarBoxUrl;
    }

    public void setSAvatarBoxUrl(String sAvatarBoxUrl) {
        this.sAvatarBoxUrl = sAvatarBoxUrl;
    }

    public int getIRoyalLevel() {
        return this.iRoyalLevel;
    }

    public void setIRoyalLevel(int iRoyalLevel) {
        this.iRoyalLevel = iRoyalLevel;
    }

    public String getSBadgeName() {
        return this.sBadgeName;
    }

    public void setSBadgeName(String sBadgeName) {
        this.sBadgeName = sBadgeName;
    }

    public String getSBadgeIcon() {
        return this.sBadgeIcon;
    }

    public void setSBadgeIcon(String sBadgeIcon) {
        this.sBadgeIcon = sBadgeIcon;
    }

    public String getSDynamicAvatarBoxUrl() {
        return this.sDynamicAvatarBoxUrl;
    }

    public void setSDynamicAvatarBoxUrl(String sDynamicAvatarBoxUrl) {
        this.sDynamicAvatarBoxUrl = sDynamicAvatarBoxUrl;
    }

    public int getIScene() {
        return this.iScene;
    }

    public void setIScene(int iScene) {
        this.iScene = iScene;
    }

    public int getIUserLevel() {
        return this.iUserLevel;
    }

    public void setIUserLevel(int iUserLevel) {
        this.iUserLevel = iUserLevel;
    }

    public String getSLeftBadgeIcon() {
        return this.sLeftBadgeIcon;
    }

    public void setSLeftBadgeIcon(String sLeftBadgeIcon) {
        this.sLeftBadgeIcon = sLeftBadgeIcon;
    }

    public String getSLeftBadgeIconV2() {
        return this.sLeftBadgeIconV2;
    }

    public void setSLeftBadgeIconV2(String sLeftBadgeIconV2) {
        this.sLeftBadgeIconV2 = sLeftBadgeIconV2;
    }

    public int getISubscribeLv() {
        return this.iSubscribeLv;
    }

    public void setISubscribeLv(int iSubscribeLv) {
        this.iSubscribeLv = iSubscribeLv;
    }

    public int getISVipLevel() {
        return this.iSVipLevel;
    }

    public void setISVipLevel(int iSVipLevel) {
        this.iSVipLevel = iSVipLevel;
    }

    public int getIGuardianLv() {
        return this.iGuardianLv;
    }

    public void setIGuardianLv(int iGuardianLv) {
        this.iGuardianLv = iGuardianLv;
    }

    public int getIMysteror() {
        return this.iMysteror;
    }

    public void setIMysteror(int iMysteror) {
        this.iMysteror = iMysteror;
    }
}
