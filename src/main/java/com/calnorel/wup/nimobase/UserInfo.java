/*
 * UserInfo is a flat record of 25 user profile fields that encodes to and from the Jce tagged
 * binary format, where each field has a fixed tag from 0 to 24 in declaration order. readFrom and
 * writeTo must use the same tag for each field so that bytes written by one instance decode into
 * another. Parcelable support is layered on top of this format: writeToParcel runs writeTo and
 * stores the bytes as one array, and CREATOR unwraps that array and runs readFrom on a new
 * instance. equals and hashCode cover the same 25 fields, so they stay consistent with each other.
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

public class UserInfo extends JceStruct implements Cloneable, Parcelable {
    /**
     * Shared by every instance and created on the first readFrom call. It is only passed to the
     * stream as the template for decoding tag 21; it is never assigned to an instance's own field
     * directly.
     */
    static AvatarBox cache_tAvatarBox;
    /**
     * Rebuilds an instance from a parcel that writeToParcel filled. The parcel holds exactly one
     * byte array in the Jce encoding, not separate parcel fields.
     */
    public static final Creator<UserInfo> CREATOR = new Creator<UserInfo>() {
        @Override
        public UserInfo createFromParcel(Parcel source) {
            // Must read the same single byte array that writeToParcel writes with writeByteArray;
            // any extra parcel writes on either side would shift this read.
            byte[] data = source.createByteArray();
            JceInputStream is = new JceInputStream();
            // Points the new stream at the parcel bytes so that readFrom decodes from position
            // zero.
            is.warp(data);
            UserInfo obj = new UserInfo();
            // Starts from the no-argument constructor, so any numeric or boolean field whose tag
            // is missing from the bytes keeps its default, because readFrom passes the current
            // value as the fallback.
            obj.readFrom(is);
            return obj;
        }

        @Override
        public UserInfo[] newArray(int size) {
            return new UserInfo[size];
        }
    };
    /**
     * Numeric fields default to zero, boolean fields to false and string fields to empty strings;
     * only tAvatarBox starts as null.
     */
    public long lUserId = 0;
    public long lUidLocal = 0;
    public String sNickName = "";
    public boolean bIsPresentner = false;
    public String sAvatarUrl = "";
    public int iSex = 0;
    public String sCountryCode = "";
    public long lCreateTimeMs = 0;
    public boolean bIsRoomManager = false;
    public long lLastLoginTimeMs = 0;
    public int iDatatime = 0;
    public long lLastLoginDeviceId = 0;
    public int iAccountType = 0;
    public int iLcid = 0;
    public int iRelationShip = 0;
    public int iAuthenticated = 0;
    public String sAvatarBoxUrl = "";
    public int iStatus = 0;
    public String sPersonalizedId = "";
    public String sDynamicAvatarBoxUrl = "";
    public String sBio = "";
    /**
     * Optional nested struct under tag 21. When it is null, writeTo leaves that tag out of the
     * encoding entirely.
     */
    public AvatarBox tAvatarBox = null;
    public int iPersonalizedLevel = 0;
    public long lBirthday = 0;
    public int iIsMysteryMan = 0;

    /**
     * Runs every setter with the value the field already holds from its initializer, so the result
     * equals the declared defaults. CREATOR relies on this before it calls readFrom.
     */
    public UserInfo() {
        setLUserId(0L);
        setLUidLocal(this.lUidLocal);
        setSNickName(this.sNickName);
        setBIsPresentner(this.bIsPresentner);
        setSAvatarUrl(this.sAvatarUrl);
        setISex(this.iSex);
        setSCountryCode(this.sCountryCode);
        setLCreateTimeMs(this.lCreateTimeMs);
        setBIsRoomManager(this.bIsRoomManager);
        setLLastLoginTimeMs(this.lLastLoginTimeMs);
        setIDatatime(this.iDatatime);
        setLLastLoginDeviceId(this.lLastLoginDeviceId);
        setIAccountType(this.iAccountType);
        setILcid(this.iLcid);
        setIRelationShip(this.iRelationShip);
        setIAuthenticated(this.iAuthenticated);
        setSAvatarBoxUrl(this.sAvatarBoxUrl);
        setIStatus(this.iStatus);
        setSPersonalizedId(this.sPersonalizedId);
        setSDynamicAvatarBoxUrl(this.sDynamicAvatarBoxUrl);
        setSBio(this.sBio);
        setTAvatarBox(this.tAvatarBox);
        setIPersonalizedLevel(this.iPersonalizedLevel);
        setLBirthday(this.lBirthday);
        setIIsMysteryMan(this.iIsMysteryMan);
    }

    /**
     * Assigns all 25 fields through the setters in tag order. Null strings or a null tAvatarBox
     * are stored as given, and writeTo then omits their tags.
     */
    public UserInfo(long lUserId, long lUidLocal, String sNickName, boolean bIsPresentner, String sAvatarUrl, int iSex, String sCountryCode, long lCreateTimeMs, boolean bIsRoomManager, long lLastLoginTimeMs, int iDatatime, long lLastLoginDeviceId, int iAccountType, int iLcid, int iRelationShip, int iAuthenticated, String sAvatarBoxUrl, int iStatus, String sPersonalizedId, String sDynamicAvatarBoxUrl, String sBio, AvatarBox tAvatarBox, int iPersonalizedLevel, long lBirthday, int iIsMysteryMan) {
        setLUserId(lUserId);
        setLUidLocal(lUidLocal);
        setSNickName(sNickName);
        setBIsPresentner(bIsPresentner);
        setSAvatarUrl(sAvatarUrl);
        setISex(iSex);
        setSCountryCode(sCountryCode);
        setLCreateTimeMs(lCreateTimeMs);
        setBIsRoomManager(bIsRoomManager);
        setLLastLoginTimeMs(lLastLoginTimeMs);
        setIDatatime(iDatatime);
        setLLastLoginDeviceId(lLastLoginDeviceId);
        setIAccountType(iAccountType);
        setILcid(iLcid);
        setIRelationShip(iRelationShip);
        setIAuthenticated(iAuthenticated);
        setSAvatarBoxUrl(sAvatarBoxUrl);
        setIStatus(iStatus);
        setSPersonalizedId(sPersonalizedId);
        setSDynamicAvatarBoxUrl(sDynamicAvatarBoxUrl);
        setSBio(sBio);
        setTAvatarBox(tAvatarBox);
        setIPersonalizedLevel(iPersonalizedLevel);
        setLBirthday(lBirthday);
        setIIsMysteryMan(iIsMysteryMan);
    }

    /**
     * Object.clone makes a shallow copy, so the clone shares the same tAvatarBox instance with the
     * original. The class implements Cloneable, so the empty catch does not fire for this type and
     * the result is not null.
     */
    public Object clone() {
        Object obj = null;
        try {
            obj = super.clone();
        } catch (CloneNotSupportedException e) {
        }
        return obj;
    }

    /**
     * Returns the struct name in the Jce namespace, which differs from the Java name that
     * fullClassName returns.
     */
    public String className() {
        return "Nimo.UserInfo";
    }

    /**
     * Appends every field, each with its label, in tag order at the given indent level. The nested
     * tAvatarBox is passed to the displayer as a struct.
     */
    public void display(StringBuilder sb, int level) {
        JceDisplayer jceDisplayer = new JceDisplayer(sb, level);
        jceDisplayer.display(this.lUserId, "lUserId");
        jceDisplayer.display(this.lUidLocal, "lUidLocal");
        jceDisplayer.display(this.sNickName, "sNickName");
        jceDisplayer.display(this.bIsPresentner, "bIsPresentner");
        jceDisplayer.display(this.sAvatarUrl, "sAvatarUrl");
        jceDisplayer.display(this.iSex, "iSex");
        jceDisplayer.display(this.sCountryCode, "sCountryCode");
        jceDisplayer.display(this.lCreateTimeMs, "lCreateTimeMs");
        jceDisplayer.display(this.bIsRoomManager, "bIsRoomManager");
        jceDisplayer.display(this.lLastLoginTimeMs, "lLastLoginTimeMs");
        jceDisplayer.display(this.iDatatime, "iDatatime");
        jceDisplayer.display(this.lLastLoginDeviceId, "lLastLoginDeviceId");
        jceDisplayer.display(this.iAccountType, "iAccountType");
        jceDisplayer.display(this.iLcid, "iLcid");
        jceDisplayer.display(this.iRelationShip, "iRelationShip");
        jceDisplayer.display(this.iAuthenticated, "iAuthenticated");
        jceDisplayer.display(this.sAvatarBoxUrl, "sAvatarBoxUrl");
        jceDisplayer.display(this.iStatus, "iStatus");
        jceDisplayer.display(this.sPersonalizedId, "sPersonalizedId");
        jceDisplayer.display(this.sDynamicAvatarBoxUrl, "sDynamicAvatarBoxUrl");
        jceDisplayer.display(this.sBio, "sBio");
        jceDisplayer.display(this.tAvatarBox, "tAvatarBox");
        jceDisplayer.display(this.iPersonalizedLevel, "iPersonalizedLevel");
        jceDisplayer.display(this.lBirthday, "lBirthday");
        jceDisplayer.display(this.iIsMysteryMan, "iIsMysteryMan");
    }

    /**
     * The getClass check means a subclass instance is never equal to a plain UserInfo, even when
     * every field matches.
     */
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        UserInfo userInfo = (UserInfo) obj;
        // The chain of negated checks is true only when all 25 JceUtil.equals comparisons hold.
        // For example, two objects that differ only in sBio fail one comparison, so the result is
        // false. Adding a field requires adding it here and in hashCode together.
        return !(!JceUtil.equals(this.lUserId, userInfo.lUserId) || !JceUtil.equals(this.lUidLocal, userInfo.lUidLocal) || !JceUtil.equals(this.sNickName, userInfo.sNickName) || !JceUtil.equals(this.bIsPresentner, userInfo.bIsPresentner) || !JceUtil.equals(this.sAvatarUrl, userInfo.sAvatarUrl) || !JceUtil.equals(this.iSex, userInfo.iSex) || !JceUtil.equals(this.sCountryCode, userInfo.sCountryCode) || !JceUtil.equals(this.lCreateTimeMs, userInfo.lCreateTimeMs) || !JceUtil.equals(this.bIsRoomManager, userInfo.bIsRoomManager) || !JceUtil.equals(this.lLastLoginTimeMs, userInfo.lLastLoginTimeMs) || !JceUtil.equals(this.iDatatime, userInfo.iDatatime) || !JceUtil.equals(this.lLastLoginDeviceId, userInfo.lLastLoginDeviceId) || !JceUtil.equals(this.iAccountType, userInfo.iAccountType) || !JceUtil.equals(this.iLcid, userInfo.iLcid) || !JceUtil.equals(this.iRelationShip, userInfo.iRelationShip) || !JceUtil.equals(this.iAuthenticated, userInfo.iAuthenticated) || !JceUtil.equals(this.sAvatarBoxUrl, userInfo.sAvatarBoxUrl) || !JceUtil.equals(this.iStatus, userInfo.iStatus) || !JceUtil.equals(this.sPersonalizedId, userInfo.sPersonalizedId) || !JceUtil.equals(this.sDynamicAvatarBoxUrl, userInfo.sDynamicAvatarBoxUrl) || !JceUtil.equals(this.sBio, userInfo.sBio) || !JceUtil.equals(this.tAvatarBox, userInfo.tAvatarBox) || !JceUtil.equals(this.iPersonalizedLevel, userInfo.iPersonalizedLevel) || !JceUtil.equals(this.lBirthday, userInfo.lBirthday) || !JceUtil.equals(this.iIsMysteryMan, userInfo.iIsMysteryMan));
    }

    /**
     * Gives the Java class name, as opposed to the Jce struct name from className.
     */
    public String fullClassName() {
        return "com.calnorel.wup.nimobase.UserInfo";
    }

    /**
     * The getters below return fields directly without copying, so a returned AvatarBox is the
     * same object this instance holds.
     */
    public boolean getBIsPresentner() {
        return this.bIsPresentner;
    }

    public boolean getBIsRoomManager() {
        return this.bIsRoomManager;
    }

    public int getIAccountType() {
        return this.iAccountType;
    }

    public int getIAuthenticated() {
        return this.iAuthenticated;
    }

    public int getIDatatime() {
        return this.iDatatime;
    }

    public int getIIsMysteryMan() {
        return this.iIsMysteryMan;
    }

    public int getILcid() {
        return this.iLcid;
    }

    public int getIPersonalizedLevel() {
        return this.iPersonalizedLevel;
    }

    public int getIRelationShip() {
        return this.iRelationShip;
    }

    public int getISex() {
        return this.iSex;
    }

    public int getIStatus() {
        return this.iStatus;
    }

    public long getLBirthday() {
        return this.lBirthday;
    }

    public long getLCreateTimeMs() {
        return this.lCreateTimeMs;
    }

    public long getLLastLoginDeviceId() {
        return this.lLastLoginDeviceId;
    }

    public long getLLastLoginTimeMs() {
        return this.lLastLoginTimeMs;
    }

    public long getLUidLocal() {
        return this.lUidLocal;
    }

    public long getLUserId() {
        return this.lUserId;
    }

    public String getSAvatarBoxUrl() {
        return this.sAvatarBoxUrl;
    }

    public String getSAvatarUrl() {
        return this.sAvatarUrl;
    }

    public String getSBio() {
        return this.sBio;
    }

    public String getSCountryCode() {
        return this.sCountryCode;
    }

    public String getSDynamicAvatarBoxUrl() {
        return this.sDynamicAvatarBoxUrl;
    }

    public String getSNickName() {
        return this.sNickName;
    }

    public String getSPersonalizedId() {
        return this.sPersonalizedId;
    }

    /**
     * Returns null when tag 21 was absent at decode time and no value was set afterward.
     */
    public AvatarBox getTAvatarBox() {
        return this.tAvatarBox;
    }

    /**
     * Builds one int per field with JceUtil.hashCode, then combines them with Arrays.hashCode.
     * Array order affects the result, and the field set matches equals, so equal objects give
     * equal hashes.
     */
    public int hashCode() {
        return Arrays.hashCode(new int[]{JceUtil.hashCode(this.lUserId), JceUtil.hashCode(this.lUidLocal), JceUtil.hashCode(this.sNickName), JceUtil.hashCode(this.bIsPresentner), JceUtil.hashCode(this.sAvatarUrl), JceUtil.hashCode(this.iSex), JceUtil.hashCode(this.sCountryCode), JceUtil.hashCode(this.lCreateTimeMs), JceUtil.hashCode(this.bIsRoomManager), JceUtil.hashCode(this.lLastLoginTimeMs), JceUtil.hashCode(this.iDatatime), JceUtil.hashCode(this.lLastLoginDeviceId), JceUtil.hashCode(this.iAccountType), JceUtil.hashCode(this.iLcid), JceUtil.hashCode(this.iRelationShip), JceUtil.hashCode(this.iAuthenticated), JceUtil.hashCode(this.sAvatarBoxUrl), JceUtil.hashCode(this.iStatus), JceUtil.hashCode(this.sPersonalizedId), JceUtil.hashCode(this.sDynamicAvatarBoxUrl), JceUtil.hashCode(this.sBio), JceUtil.hashCode(this.tAvatarBox), JceUtil.hashCode(this.iPersonalizedLevel), JceUtil.hashCode(this.lBirthday), JceUtil.hashCode(this.iIsMysteryMan)});
    }

    /**
     * Reads tags 0 to 24, and the false argument marks every tag as optional. Numeric and boolean
     * reads receive the current field value as the fallback. For example, if tag 22 is missing, a
     * freshly constructed object keeps iPersonalizedLevel at 0. String reads take only the tag, so
     * what they yield for a missing tag depends on the stream.
     */
    public void readFrom(JceInputStream jceInputStream) {
        // Tag numbers here must match those in writeTo one for one. Renumbering a field breaks
        // decoding of bytes that were written with the old number.
        setLUserId(jceInputStream.read(this.lUserId, 0, false));
        setLUidLocal(jceInputStream.read(this.lUidLocal, 1, false));
        setSNickName(jceInputStream.readString(2, false));
        setBIsPresentner(jceInputStream.read(this.bIsPresentner, 3, false));
        setSAvatarUrl(jceInputStream.readString(4, false));
        setISex(jceInputStream.read(this.iSex, 5, false));
        setSCountryCode(jceInputStream.readString(6, false));
        setLCreateTimeMs(jceInputStream.read(this.lCreateTimeMs, 7, false));
        setBIsRoomManager(jceInputStream.read(this.bIsRoomManager, 8, false));
        setLLastLoginTimeMs(jceInputStream.read(this.lLastLoginTimeMs, 9, false));
        setIDatatime(jceInputStream.read(this.iDatatime, 10, false));
        setLLastLoginDeviceId(jceInputStream.read(this.lLastLoginDeviceId, 11, false));
        setIAccountType(jceInputStream.read(this.iAccountType, 12, false));
        setILcid(jceInputStream.read(this.iLcid, 13, false));
        setIRelationShip(jceInputStream.read(this.iRelationShip, 14, false));
        setIAuthenticated(jceInputStream.read(this.iAuthenticated, 15, false));
        setSAvatarBoxUrl(jceInputStream.readString(16, false));
        setIStatus(jceInputStream.read(this.iStatus, 17, false));
        setSPersonalizedId(jceInputStream.readString(18, false));
        setSDynamicAvatarBoxUrl(jceInputStream.readString(19, false));
        setSBio(jceInputStream.readString(20, false));
        // Lazily creates the shared template the first time any instance decodes, so later reads
        // reuse it.
        if (cache_tAvatarBox == null) {
            cache_tAvatarBox = new AvatarBox();
        }
        // The cast narrows the struct that the stream returns for tag 21 back to AvatarBox before
        // it is stored.
        setTAvatarBox((AvatarBox) jceInputStream.read(cache_tAvatarBox, 21, false));
        setIPersonalizedLevel(jceInputStream.read(this.iPersonalizedLevel, 22, false));
        setLBirthday(jceInputStream.read(this.lBirthday, 23, false));
        setIIsMysteryMan(jceInputStream.read(this.iIsMysteryMan, 24, false));
    }

    /**
     * The setters below assign without validation or copying, and the string and AvatarBox setters
     * accept null.
     */
    public void setBIsPresentner(boolean bIsPresentner) {
        this.bIsPresentner = bIsPresentner;
    }

    public void setBIsRoomManager(boolean bIsRoomManager) {
        this.bIsRoomManager = bIsRoomManager;
    }

    public void setIAccountType(int iAccountType) {
        this.iAccountType = iAccountType;
    }

    public void setIAuthenticated(int iAuthenticated) {
        this.iAuthenticated = iAuthenticated;
    }

    public void setIDatatime(int iDatatime) {
        this.iDatatime = iDatatime;
    }

    public void setIIsMysteryMan(int iIsMysteryMan) {
        this.iIsMysteryMan = iIsMysteryMan;
    }

    public void setILcid(int iLcid) {
        this.iLcid = iLcid;
    }

    public void setIPersonalizedLevel(int iPersonalizedLevel) {
        this.iPersonalizedLevel = iPersonalizedLevel;
    }

    public void setIRelationShip(int iRelationShip) {
        this.iRelationShip = iRelationShip;
    }

    public void setISex(int iSex) {
        this.iSex = iSex;
    }

    public void setIStatus(int iStatus) {
        this.iStatus = iStatus;
    }

    public void setLBirthday(long lBirthday) {
        this.lBirthday = lBirthday;
    }

    public void setLCreateTimeMs(long lCreateTimeMs) {
        this.lCreateTimeMs = lCreateTimeMs;
    }

    public void setLLastLoginDeviceId(long lLastLoginDeviceId) {
        this.lLastLoginDeviceId = lLastLoginDeviceId;
    }

    public void setLLastLoginTimeMs(long lLastLoginTimeMs) {
        this.lLastLoginTimeMs = lLastLoginTimeMs;
    }

    public void setLUidLocal(long lUidLocal) {
        this.lUidLocal = lUidLocal;
    }

    public void setLUserId(long lUserId) {
        this.lUserId = lUserId;
    }

    public void setSAvatarBoxUrl(String sAvatarBoxUrl) {
        this.sAvatarBoxUrl = sAvatarBoxUrl;
    }

    public void setSAvatarUrl(String sAvatarUrl) {
        this.sAvatarUrl = sAvatarUrl;
    }

    public void setSBio(String sBio) {
        this.sBio = sBio;
    }

    public void setSCountryCode(String sCountryCode) {
        this.sCountryCode = sCountryCode;
    }

    public void setSDynamicAvatarBoxUrl(String sDynamicAvatarBoxUrl) {
        this.sDynamicAvatarBoxUrl = sDynamicAvatarBoxUrl;
    }

    public void setSNickName(String sNickName) {
        this.sNickName = sNickName;
    }

    public void setSPersonalizedId(String sPersonalizedId) {
        this.sPersonalizedId = sPersonalizedId;
    }

    /**
     * Accepts null, which makes writeTo skip tag 21.
     */
    public void setTAvatarBox(AvatarBox tAvatarBox) {
        this.tAvatarBox = tAvatarBox;
    }

    /**
     * Writes numeric and boolean fields under their tags on every call. String fields and
     * tAvatarBox are written only when they are non-null, so a reader sees those tags as absent
     * rather than empty.
     */
    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.write(this.lUserId, 0);
        jceOutputStream.write(this.lUidLocal, 1);
        // Copies the field to a local before the null check and the write, so both use the same
        // reference.
        String sNickName = this.sNickName;
        if (sNickName != null) {
            jceOutputStream.write(sNickName, 2);
        }
        jceOutputStream.write(this.bIsPresentner, 3);
        String sAvatarUrl = this.sAvatarUrl;
        if (sAvatarUrl != null) {
            jceOutputStream.write(sAvatarUrl, 4);
        }
        jceOutputStream.write(this.iSex, 5);
        String sCountryCode = this.sCountryCode;
        if (sCountryCode != null) {
            jceOutputStream.write(sCountryCode, 6);
        }
        // These primitive fields have no null case, so they are written on every call, including
        // when they hold zero or false.
        jceOutputStream.write(this.lCreateTimeMs, 7);
        jceOutputStream.write(this.bIsRoomManager, 8);
        jceOutputStream.write(this.lLastLoginTimeMs, 9);
        jceOutputStream.write(this.iDatatime, 10);
        jceOutputStream.write(this.lLastLoginDeviceId, 11);
        jceOutputStream.write(this.iAccountType, 12);
        jceOutputStream.write(this.iLcid, 13);
        jceOutputStream.write(this.iRelationShip, 14);
        jceOutputStream.write(this.iAuthenticated, 15);
        String sAvatarBoxUrl = this.sAvatarBoxUrl;
        if (sAvatarBoxUrl != null) {
            jceOutputStream.write(sAvatarBoxUrl, 16);
        }
        jceOutputStream.write(this.iStatus, 17);
        String sPersonalizedId = this.sPersonalizedId;
        if (sPersonalizedId != null) {
            jceOutputStream.write(sPersonalizedId, 18);
        }
        String sDynamicAvatarBoxUrl = this.sDynamicAvatarBoxUrl;
        if (sDynamicAvatarBoxUrl != null) {
            jceOutputStream.write(sDynamicAvatarBoxUrl, 19);
        }
        String sBio = this.sBio;
        if (sBio != null) {
            jceOutputStream.write(sBio, 20);
        }
        // Omitted when it is null, which pairs with the optional read of tag 21 in readFrom.
        AvatarBox avatarBox = this.tAvatarBox;
        if (avatarBox != null) {
            jceOutputStream.write(avatarBox, 21);
        }
        // The last three tags are written after the optional struct, still in ascending tag order,
        // which readFrom mirrors.
        jceOutputStream.write(this.iPersonalizedLevel, 22);
        jceOutputStream.write(this.lBirthday, 23);
        jceOutputStream.write(this.iIsMysteryMan, 24);
    }

    /**
     * Returns 0 because the parcel holds only a byte array and no file descriptors.
     */
    public int describeContents() {
        return 0;
    }

    /**
     * Encodes into a fresh stream through writeTo and stores the bytes as one array, ignoring
     * flags. CREATOR.createFromParcel reverses this step.
     */
    public void writeToParcel(Parcel parcel, int flags) {
        JceOutputStream jceOutputStream = new JceOutputStream();
        writeTo(jceOutputStream);
        parcel.writeByteArray(jceOutputStream.toByteArray());
    }
}
