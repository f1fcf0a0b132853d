/*
 * Holds one request record of 28 fields that is encoded to and decoded from the JCE tagged binary
 * format, and can be passed between Android components as a Parcelable. writeTo emits the fields
 * under tags 0 to 27 in ascending order, and readFrom reads the same tags back, so the tag numbers
 * in those two methods must stay in step. Parcel transport wraps that JCE encoding: writeToParcel
 * stores the encoded bytes as one byte array, and CREATOR decodes them into a fresh instance built
 * by the no-arg constructor. The static cache fields are lazily built templates that readFrom
 * shares across every instance and thread. equals, hashCode and display all walk the same full
 * field list.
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

public class GiftConsumeReq extends JceStruct implements Cloneable, Parcelable {

    /**
     * Template that readFrom passes to the stream for tag 0, so the stream knows which struct type
     * to decode. It is created once on first read and then shared by all instances.
     */
    static UserId cacheUser;
    /**
     * Template for decoding tag 27, created lazily by readFrom and shared by all instances in the
     * same way as cacheUser.
     */
    static GiftEffectID cachePreferGiftEffectId;
    /**
     * Template map for decoding tag 26. readFrom fills it with one String-to-String entry so that
     * the stream can see the key and value types.
     */
    static Map<String,String> cacheMExtParam;

    /**
     * Encoded under tag 0. It starts as null, and writeTo omits the tag entirely while it stays
     * null.
     */
    public UserId user = null;
    public long lRoomId = 0L;
    /**
     * 主播Uid
     */
    public long lPresenterUid = 0L;
    /**
     * 道具类型
     */
    public int iItemType = 0;
    /**
     * 道具数量
     */
    public int iItemCount = 0;
    /**
     * Tag 5. Like every String field here, it starts as an empty string, so writeTo encodes it
     * unless a caller sets it to null.
     */
    public String sPayId = "";
    /**
     * 发送内容
     */
    public String sSendContent = "";
    /**
     * 送礼用户昵称
     */
    public String sSenderNick = "";
    /**
     * 主播昵称
     */
    public String sPresenterNick = "";
    /**
     * 消费途径
     */
    public int iPayType = 0;
    /**
     * 送礼的业务类型
     */
    public int iFromType = 0;
    /**
     * 游戏ID
     */
    public String sGameId = "";
    /**
     * 送礼用户mid
     */
    public String sMid = "";
    /**
     * 送礼用户头像
     */
    public String sSenderAvatarUrl = "";
    /**
     * Tag 14. As an int it is written on every call to writeTo, even when it is 0.
     */
    public int iChannelType = 0;
    /**
     * Tag 15, a long written unconditionally.
     */
    public long lRoomType = 0L;
    /**
     * Tag 16, an int written unconditionally.
     */
    public int iLcid = 0;
    /**
     * Tag 17. It is written only when non-null.
     */
    public String sAlise = "";
    /**
     * 主播头像
     */
    public String sPresenterUrl = "";
    /**
     * 主播国家
     */
    public String sPresenterCountry = "";
    /**
     * 送礼用户国家
     */
    public String sSenderCountry = "";
    /**
     * 活动id
     */
    public int iActivityId = 0;
    /**
     * Tag 22. It is written unconditionally and read back with its current value as the fallback.
     */
    public int iJavaGiftType = 0;
    /**
     * 消费来源
     */
    public int iConsumeSource = 0;
    /**
     * 版本号
     */
    public int iVersion = 0;
    /**
     * 收礼人id
     */
    public long lRecipientId = 0L;
    /**
     * 可自定义拓展信息　键值对
     */
    public Map<String, String> mExtParam = null;
    /**
     * Tag 27. It starts as null and is therefore omitted from the encoding unless a caller sets
     * it.
     */
    public GiftEffectID tPreferGiftEffectID = null;

    /**
     * Passes each field's own initializer value back through its setter, so the result holds
     * exactly the declared defaults: null for user, mExtParam and tPreferGiftEffectID, empty
     * strings and zeros for the rest. CREATOR relies on this constructor before it calls readFrom.
     */
    public GiftConsumeReq() {
        setUser(this.user);
        setLRoomId(this.lRoomId);
        setLPresenterUid(this.lPresenterUid);
        setIItemType(this.iItemType);
        setIItemCount(this.iItemCount);
        setSPayId(this.sPayId);
        setSSendContent(this.sSendContent);
        setSSenderNick(this.sSenderNick);
        setSPresenterNick(this.sPresenterNick);
        setIPayType(this.iPayType);
        setIFromType(this.iFromType);
        setSGameId(this.sGameId);
        setSMid(this.sMid);
        setSSenderAvatarUrl(this.sSenderAvatarUrl);
        setIChannelType(this.iChannelType);
        setLRoomType(this.lRoomType);
        setILcid(this.iLcid);
        setSAlise(this.sAlise);
        setSPresenterUrl(this.sPresenterUrl);
        setSPresenterCountry(this.sPresenterCountry);
        setSSenderCountry(this.sSenderCountry);
        setIActivityId(this.iActivityId);
        setIJavaGiftType(this.iJavaGiftType);
        setIConsumeSource(this.iConsumeSource);
        setIVersion(this.iVersion);
        setLRecipientId(this.lRecipientId);
        setMExtParam(this.mExtParam);
        setTPreferGiftEffectID(this.tPreferGiftEffectID);
    }

    /**
     * The parameters follow tag order 0 to 27. Each setter only assigns its argument, so the map
     * and nested structs passed in are stored as references, and later changes by the caller show
     * through.
     */
    public GiftConsumeReq(UserId user, long lRoomId, long lPresenterUid, int iItemType, int iItemCount, String sPayId, String sSendContent, String sSenderNick, String sPresenterNick, int iPayType, int iFromType, String sGameId, String sMid, String sSenderAvatarUrl, int iChannelType, long lRoomType, int iLcid, String sAlise, String sPresenterUrl, String sPresenterCountry, String sSenderCountry, int iActivityId, int iJavaGiftType, int iConsumeSource, int iVersion, long lRecipientId, Map<String, String> mExtParam, GiftEffectID tPreferGiftEffectID) {
        setUser(user);
        setLRoomId(lRoomId);
        setLPresenterUid(lPresenterUid);
        setIItemType(iItemType);
        setIItemCount(iItemCount);
        setSPayId(sPayId);
        setSSendContent(sSendContent);
        setSSenderNick(sSenderNick);
        setSPresenterNick(sPresenterNick);
        setIPayType(iPayType);
        setIFromType(iFromType);
        setSGameId(sGameId);
        setSMid(sMid);
        setSSenderAvatarUrl(sSenderAvatarUrl);
        setIChannelType(iChannelType);
        setLRoomType(lRoomType);
        setILcid(iLcid);
        setSAlise(sAlise);
        setSPresenterUrl(sPresenterUrl);
        setSPresenterCountry(sPresenterCountry);
        setSSenderCountry(sSenderCountry);
        setIActivityId(iActivityId);
        setIJavaGiftType(iJavaGiftType);
        setIConsumeSource(iConsumeSource);
        setIVersion(iVersion);
        setLRecipientId(lRecipientId);
        setMExtParam(mExtParam);
        setTPreferGiftEffectID(tPreferGiftEffectID);
    }

    /**
     * Returns a fixed dotted name, which differs from the Java package path returned by
     * fullClassName.
     */
    public String className() {
        return "Nimo.GiftConsumeReq";
    }

    /**
     * Delegates to the superclass clone. If that throws CloneNotSupportedException, the exception
     * is swallowed and null is returned, so callers should check the result.
     */
    public Object clone() {
        Object o = null;
        try {
            o = super.clone();
        } catch (CloneNotSupportedException e) {
        }
        return o;
    }

    /**
     * Appends every field with its name label to the builder, in tag order. The level argument is
     * passed to the JceDisplayer, and the nested user, map and effect struct are handed to it as
     * whole values.
     */
    public void display(StringBuilder _os, int _level) {
        JceDisplayer _ds = new JceDisplayer(_os, _level);
        _ds.display(this.user, "user");
        _ds.display(this.lRoomId, "lRoomId");
        _ds.display(this.lPresenterUid, "lPresenterUid");
        _ds.display(this.iItemType, "iItemType");
        _ds.display(this.iItemCount, "iItemCount");
        _ds.display(this.sPayId, "sPayId");
        _ds.display(this.sSendContent, "sSendContent");
        _ds.display(this.sSenderNick, "sSenderNick");
        _ds.display(this.sPresenterNick, "sPresenterNick");
        _ds.display(this.iPayType, "iPayType");
        _ds.display(this.iFromType, "iFromType");
        _ds.display(this.sGameId, "sGameId");
        _ds.display(this.sMid, "sMid");
        _ds.display(this.sSenderAvatarUrl, "sSenderAvatarUrl");
        _ds.display(this.iChannelType, "iChannelType");
        _ds.display(this.lRoomType, "lRoomType");
        _ds.display(this.iLcid, "iLcid");
        _ds.display(this.sAlise, "sAlise");
        _ds.display(this.sPresenterUrl, "sPresenterUrl");
        _ds.display(this.sPresenterCountry, "sPresenterCountry");
        _ds.display(this.sSenderCountry, "sSenderCountry");
        _ds.display(this.iActivityId, "iActivityId");
        _ds.display(this.iJavaGiftType, "iJavaGiftType");
        _ds.display(this.iConsumeSource, "iConsumeSource");
        _ds.display(this.iVersion, "iVersion");
        _ds.display(this.lRecipientId, "lRecipientId");
        _ds.display(this.mExtParam, "mExtParam");
        _ds.display(this.tPreferGiftEffectID, "tPreferGiftEffectID");
    }

    /**
     * Two requests are equal only when their runtime classes match exactly, so an instance of a
     * subclass never equals a plain GiftConsumeReq. After that, all 28 fields are compared.
     */
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        GiftConsumeReq other = (GiftConsumeReq) o;
        // Each field goes through JceUtil.equals, and evaluation stops at the first field that
        // differs. Any new field has to be added here and in hashCode, or equal objects could hash
        // differently.
        if (!JceUtil.equals(this.user, other.user) || !JceUtil.equals(this.lRoomId, other.lRoomId) || !JceUtil.equals(this.lPresenterUid, other.lPresenterUid) || !JceUtil.equals(this.iItemType, other.iItemType) || !JceUtil.equals(this.iItemCount, other.iItemCount) || !JceUtil.equals(this.sPayId, other.sPayId) || !JceUtil.equals(this.sSendContent, other.sSendContent) || !JceUtil.equals(this.sSenderNick, other.sSenderNick) || !JceUtil.equals(this.sPresenterNick, other.sPresenterNick) || !JceUtil.equals(this.iPayType, other.iPayType) || !JceUtil.equals(this.iFromType, other.iFromType) || !JceUtil.equals(this.sGameId, other.sGameId) || !JceUtil.equals(this.sMid, other.sMid) || !JceUtil.equals(this.sSenderAvatarUrl, other.sSenderAvatarUrl) || !JceUtil.equals(this.iChannelType, other.iChannelType) || !JceUtil.equals(this.lRoomType, other.lRoomType) || !JceUtil.equals(this.iLcid, other.iLcid) || !JceUtil.equals(this.sAlise, other.sAlise) || !JceUtil.equals(this.sPresenterUrl, other.sPresenterUrl) || !JceUtil.equals(this.sPresenterCountry, other.sPresenterCountry) || !JceUtil.equals(this.sSenderCountry, other.sSenderCountry) || !JceUtil.equals(this.iActivityId, other.iActivityId) || !JceUtil.equals(this.iJavaGiftType, other.iJavaGiftType) || !JceUtil.equals(this.iConsumeSource, other.iConsumeSource) || !JceUtil.equals(this.iVersion, other.iVersion) || !JceUtil.equals(this.lRecipientId, other.lRecipientId) || !JceUtil.equals(this.mExtParam, other.mExtParam) || !JceUtil.equals(this.tPreferGiftEffectID, other.tPreferGiftEffectID)) {
            return false;
        }
        return true;
    }

    public int getIActivityId() {
        return this.iActivityId;
    }

    public int getIChannelType() {
        return this.iChannelType;
    }

    public int getIConsumeSource() {
        return this.iConsumeSource;
    }

    public int getIFromType() {
        return this.iFromType;
    }

    public int getIItemCount() {
        return this.iItemCount;
    }

    public int getIItemType() {
        return this.iItemType;
    }

    public int getIJavaGiftType() {
        return this.iJavaGiftType;
    }

    public int getILcid() {
        return this.iLcid;
    }

    public int getIPayType() {
        return this.iPayType;
    }

    public int getIVersion() {
        return this.iVersion;
    }

    public long getLPresenterUid() {
        return this.lPresenterUid;
    }

    public long getLRecipientId() {
        return this.lRecipientId;
    }

    public long getLRoomId() {
        return this.lRoomId;
    }

    public long getLRoomType() {
        return this.lRoomType;
    }

    public Map<String, String> getMExtParam() {
        return this.mExtParam;
    }

    public String getSAlise() {
        return this.sAlise;
    }

    public String getSGameId() {
        return this.sGameId;
    }

    public String getSMid() {
        return this.sMid;
    }

    public String getSPayId() {
        return this.sPayId;
    }

    public String getSPresenterCountry() {
        return this.sPresenterCountry;
    }

    public String getSPresenterNick() {
        return this.sPresenterNick;
    }

    public String getSPresenterUrl() {
        return this.sPresenterUrl;
    }

    public String getSSendContent() {
        return this.sSendContent;
    }

    public String getSSenderAvatarUrl() {
        return this.sSenderAvatarUrl;
    }

    public String getSSenderCountry() {
        return this.sSenderCountry;
    }

    public String getSSenderNick() {
        return this.sSenderNick;
    }

    public GiftEffectID getTPreferGiftEffectID() {
        return this.tPreferGiftEffectID;
    }

    public UserId getUser() {
        return this.user;
    }

    /**
     * Collects a JceUtil hash for each of the same 28 fields that equals checks, in the same
     * order, and combines them with Arrays.hashCode. Reordering the entries changes the resulting
     * hash.
     */
    public int hashCode() {
        return Arrays.hashCode(new int[]{JceUtil.hashCode(this.user), JceUtil.hashCode(this.lRoomId), JceUtil.hashCode(this.lPresenterUid), JceUtil.hashCode(this.iItemType), JceUtil.hashCode(this.iItemCount), JceUtil.hashCode(this.sPayId), JceUtil.hashCode(this.sSendContent), JceUtil.hashCode(this.sSenderNick), JceUtil.hashCode(this.sPresenterNick), JceUtil.hashCode(this.iPayType), JceUtil.hashCode(this.iFromType), JceUtil.hashCode(this.sGameId), JceUtil.hashCode(this.sMid), JceUtil.hashCode(this.sSenderAvatarUrl), JceUtil.hashCode(this.iChannelType), JceUtil.hashCode(this.lRoomType), JceUtil.hashCode(this.iLcid), JceUtil.hashCode(this.sAlise), JceUtil.hashCode(this.sPresenterUrl), JceUtil.hashCode(this.sPresenterCountry), JceUtil.hashCode(this.sSenderCountry), JceUtil.hashCode(this.iActivityId), JceUtil.hashCode(this.iJavaGiftType), JceUtil.hashCode(this.iConsumeSource), JceUtil.hashCode(this.iVersion), JceUtil.hashCode(this.lRecipientId), JceUtil.hashCode(this.mExtParam), JceUtil.hashCode(this.tPreferGiftEffectID)});
    }

    /**
     * Reads every tag as optional, in ascending order 0 to 27. For primitive fields, the current
     * field value is passed as the value to fall back on, so a tag missing from the input leaves
     * that field as it was. On a fresh instance from CREATOR, a missing tag 3, for example, keeps
     * iItemType at 0.
     */
    public void readFrom(JceInputStream _is) {
        // The template is built only on the first decode and is then reused by every later
        // readFrom call in the process.
        if (null == cacheUser) {
            cacheUser = new UserId();
        }
        // The returned object is cast to UserId and stored directly as this.user.
        setUser((UserId) _is.read(cacheUser, 0, false));
        setLRoomId(_is.read(this.lRoomId, 1, false));
        setLPresenterUid(_is.read(this.lPresenterUid, 2, false));
        setIItemType(_is.read(this.iItemType, 3, false));
        setIItemCount(_is.read(this.iItemCount, 4, false));
        // The string tags are read without a fallback argument, unlike the numeric tags, which
        // pass their current values.
        setSPayId(_is.readString(5, false));
        setSSendContent(_is.readString(6, false));
        setSSenderNick(_is.readString(7, false));
        setSPresenterNick(_is.readString(8, false));
        setIPayType(_is.read(this.iPayType, 9, false));
        setIFromType(_is.read(this.iFromType, 10, false));
        setSGameId(_is.readString(11, false));
        setSMid(_is.readString(12, false));
        setSSenderAvatarUrl(_is.readString(13, false));
        setIChannelType(_is.read(this.iChannelType, 14, false));
        setLRoomType(_is.read(this.lRoomType, 15, false));
        setILcid(_is.read(this.iLcid, 16, false));
        setSAlise(_is.readString(17, false));
        setSPresenterUrl(_is.readString(18, false));
        setSPresenterCountry(_is.readString(19, false));
        setSSenderCountry(_is.readString(20, false));
        setIActivityId(_is.read(this.iActivityId, 21, false));
        setIJavaGiftType(_is.read(this.iJavaGiftType, 22, false));
        setIConsumeSource(_is.read(this.iConsumeSource, 23, false));
        setIVersion(_is.read(this.iVersion, 24, false));
        setLRecipientId(_is.read(this.lRecipientId, 25, false));
        // The empty-string entry is there only so the stream can infer String keys and String
        // values. The template is never returned as data itself.
        if (null == cacheMExtParam) {
            cacheMExtParam = new HashMap<String, String>();
            cacheMExtParam.put("", "");
        }
        // The result is cast through a raw Map to fit the typed setter, so the element types are
        // not checked at this point.
        setMExtParam((Map) _is.read(cacheMExtParam, 26, false));
        // This template is created lazily and shared, the same as cacheUser.
        if (null == cachePreferGiftEffectId) {
            cachePreferGiftEffectId = new GiftEffectID();
        }
        setTPreferGiftEffectID((GiftEffectID) _is.read(cachePreferGiftEffectId, 27, false));
    }

    public void setIActivityId(int iActivityId) {
        this.iActivityId = iActivityId;
    }

    public void setIChannelType(int iChannelType) {
        this.iChannelType = iChannelType;
    }

    public void setIConsumeSource(int iConsumeSource) {
        this.iConsumeSource = iConsumeSource;
    }

    public void setIFromType(int iFromType) {
        this.iFromType = iFromType;
    }

    public void setIItemCount(int iItemCount) {
        this.iItemCount = iItemCount;
    }

    public void setIItemType(int iItemType) {
        this.iItemType = iItemType;
    }

    public void setIJavaGiftType(int iJavaGiftType) {
        this.iJavaGiftType = iJavaGiftType;
    }

    public void setILcid(int iLcid) {
        this.iLcid = iLcid;
    }

    public void setIPayType(int iPayType) {
        this.iPayType = iPayType;
    }

    public void setIVersion(int iVersion) {
        this.iVersion = iVersion;
    }

    public void setLPresenterUid(long lPresenterUid) {
        this.lPresenterUid = lPresenterUid;
    }

    public void setLRecipientId(long lRecipientId) {
        this.lRecipientId = lRecipientId;
    }

    public void setLRoomId(long lRoomId) {
        this.lRoomId = lRoomId;
    }

    public void setLRoomType(long lRoomType) {
        this.lRoomType = lRoomType;
    }

    public void setMExtParam(Map<String, String> mExtParam) {
        this.mExtParam = mExtParam;
    }

    public void setSAlise(String sAlise) {
        this.sAlise = sAlise;
    }

    public void setSGameId(String sGameId) {
        this.sGameId = sGameId;
    }

    public void setSMid(String sMid) {
        this.sMid = sMid;
    }

    public void setSPayId(String sPayId) {
        this.sPayId = sPayId;
    }

    public void setSPresenterCountry(String sPresenterCountry) {
        this.sPresenterCountry = sPresenterCountry;
    }

    public void setSPresenterNick(String sPresenterNick) {
        this.sPresenterNick = sPresenterNick;
    }

    public void setSPresenterUrl(String sPresenterUrl) {
        this.sPresenterUrl = sPresenterUrl;
    }

    public void setSSendContent(String sSendContent) {
        this.sSendContent = sSendContent;
    }

    public void setSSenderAvatarUrl(String sSenderAvatarUrl) {
        this.sSenderAvatarUrl = sSenderAvatarUrl;
    }

    public void setSSenderCountry(String sSenderCountry) {
        this.sSenderCountry = sSenderCountry;
    }

    public void setSSenderNick(String sSenderNick) {
        this.sSenderNick = sSenderNick;
    }

    public void setTPreferGiftEffectID(GiftEffectID tPreferGiftEffectID) {
        this.tPreferGiftEffectID = tPreferGiftEffectID;
    }

    public void setUser(UserId user) {
        this.user = user;
    }

    /**
     * Tags must match those in readFrom. Primitive fields are always written, even when they are
     * zero. Object fields (user, all Strings, the map and the effect struct) are written only when
     * non-null, so a reader sees a missing tag instead of a null.
     */
    public void writeTo(JceOutputStream _os) {
        // A null user would otherwise reach the stream write, so it is skipped and tag 0 is simply
        // absent.
        if (this.user != null) {
            _os.write(this.user, 0);
        }
        _os.write(this.lRoomId, 1);
        _os.write(this.lPresenterUid, 2);
        _os.write(this.iItemType, 3);
        _os.write(this.iItemCount, 4);
        // Empty strings still pass this check and are encoded. Only an explicit null leaves tag 5
        // out.
        if (this.sPayId != null) {
            _os.write(this.sPayId, 5);
        }
        if (this.sSendContent != null) {
            _os.write(this.sSendContent, 6);
        }
        if (this.sSenderNick != null) {
            _os.write(this.sSenderNick, 7);
        }
        if (this.sPresenterNick != null) {
            _os.write(this.sPresenterNick, 8);
        }
        _os.write(this.iPayType, 9);
        _os.write(this.iFromType, 10);
        if (this.sGameId != null) {
            _os.write(this.sGameId, 11);
        }
        if (this.sMid != null) {
            _os.write(this.sMid, 12);
        }
        if (this.sSenderAvatarUrl != null) {
            _os.write(this.sSenderAvatarUrl, 13);
        }
        _os.write(this.iChannelType, 14);
        _os.write(this.lRoomType, 15);
        _os.write(this.iLcid, 16);
        if (this.sAlise != null) {
            _os.write(this.sAlise, 17);
        }
        if (this.sPresenterUrl != null) {
            _os.write(this.sPresenterUrl, 18);
        }
        if (this.sPresenterCountry != null) {
            _os.write(this.sPresenterCountry, 19);
        }
        if (this.sSenderCountry != null) {
            _os.write(this.sSenderCountry, 20);
        }
        _os.write(this.iActivityId, 21);
        _os.write(this.iJavaGiftType, 22);
        _os.write(this.iConsumeSource, 23);
        _os.write(this.iVersion, 24);
        _os.write(this.lRecipientId, 25);
        // A null map leaves tag 26 out. When readFrom decodes such an encoding, the receiver's
        // mExtParam keeps whatever value it had before.
        if (this.mExtParam != null) {
            _os.write(this.mExtParam, 26);
        }
        // The optional struct at tag 27 is written only when a caller has set it.
        if (this.tPreferGiftEffectID != null) {
            _os.write(this.tPreferGiftEffectID, 27);
        }
    }

    /**
     * Returns 0 because the parcel holds only a byte array and no file descriptors.
     */
    public int describeContents() {
        return 0;
    }

    /**
     * Returns the Java package path of this class, in contrast to the dotted name from className.
     */
    public String fullClassName() {
        return "com.calnorel.wup.nimobase.GiftConsumeReq";
    }

    /**
     * Encodes the whole struct with writeTo and stores the bytes as a single byte array. The flags
     * argument is not used, so the output does not depend on it. The reader must take the data
     * back with createByteArray, which CREATOR does.
     */
    public void writeToParcel(Parcel dest, int flags) {
        JceOutputStream jceOutputStream = new JceOutputStream();
        writeTo(jceOutputStream);
        byte[] byteArray = jceOutputStream.toByteArray();
        dest.writeByteArray(byteArray);
    }

    /**
     * Reverses writeToParcel by reading the byte array, wrapping it in a JceInputStream, and
     * decoding it into an instance made by the no-arg constructor. Tags absent from the bytes
     * therefore leave the declared defaults in place.
     */
    public static final Parcelable.Creator<GiftConsumeReq> CREATOR = new Parcelable.Creator<GiftConsumeReq>() {
        public GiftConsumeReq createFromParcel(Parcel source) {
            byte[] dataBuf = source.createByteArray();
            JceInputStream jceInputStream = new JceInputStream();
            jceInputStream.warp(dataBuf);
            GiftConsumeReq data = new GiftConsumeReq();
            data.readFrom(jceInputStream);
            return data;
        }

        // Returns an array of the requested size with every slot null. The Parcelable framework
        // fills the slots itself.
        public GiftConsumeReq[] newArray(int size) {
            return new GiftConsumeReq[size];
        }
    };
}
