/*
 * Holds one banner record as a flat set of public fields and converts it between JCE tagged
 * binary, an Android Parcel and a readable text dump. writeTo emits each field under a fixed
 * numeric tag from 0 to 33, and readFrom reads the same tags back, so a field added to one must be
 * added to the other with the same tag and type. Parcel transport reuses the JCE bytes:
 * writeToParcel stores the writeTo output as a single byte array, and CREATOR rebuilds an instance
 * by wrapping that array and calling readFrom. equals, hashCode and display each visit all 34
 * fields, so a new field also belongs in each of them and in both constructors. The only shared
 * state is the static cache_roomLineInfo, created on the first readFrom and reused by every later
 * one.
 */
package com.calnorel.wup.nimo_buss;

import android.os.Parcel;
import android.os.Parcelable;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;
import com.calnorel.wup.nimobase.RoomLineInfo;

import java.util.Arrays;

public class BannerModelView extends JceStruct implements Cloneable, Parcelable {
    /**
     * Android looks up this static field to rebuild instances from a Parcel; it expects exactly
     * what writeToParcel writes, one byte array holding the JCE encoding and nothing else.
     */
    public static final Parcelable.Creator<BannerModelView> CREATOR = new Parcelable.Creator<BannerModelView>() {
        @Override // android.os.Parcelable.Creator
        public final BannerModelView createFromParcel(Parcel parcel) {
            // createByteArray reads back the length-prefixed array written by writeByteArray in
            // writeToParcel; reading any other value first would misalign the parcel and decode
            // garbage.
            byte[] b = parcel.createByteArray();
            JceInputStream bis = new JceInputStream();
            // The stream is pointed at the array and decoded into a fresh default instance, so a
            // numeric tag missing from the bytes leaves that field at its initial zero, because
            // readFrom passes the current value as the fallback.
            bis.warp(b);
            BannerModelView ret = new BannerModelView();
            ret.readFrom(bis);
            return ret;
        }

        @Override // android.os.Parcelable.Creator
        public final BannerModelView[] newArray(int size) {
            return new BannerModelView[size];
        }
    };
    /**
     * Static template for tag 29, shared by every instance of this class; it starts as null and is
     * created lazily inside readFrom before the first nested struct is read.
     */
    static RoomLineInfo cache_roomLineInfo;
    /**
     * Fields are public and also reachable through setters. Strings start as "" and roomLineInfo
     * as null; this matters to writeTo, which omits any null string and a null roomLineInfo but
     * always writes the empty string. Declaration order here differs from tag order, which is
     * fixed only in writeTo and readFrom.
     */
    public String countryCode = "";
    public String pcLogo = "";
    public long updateTime = 0;
    public long createTime = 0;
    public String title = "";
    public int type = 0;
    public String anchorName = "";
    public long gameId = 0;
    public String appLogo = "";
    public String appLogoSmall = "";
    public long anchorId = 0;
    public String alise = "";
    public int weight = 0;
    public String article = "";
    public int status = 0;
    public int roomSort = 0;
    public String url = "";
    public int businessType = 0;
    public int android = 0;
    public int booking = 0;
    public String effectiveEndTime = "";
    public String effectiveStartDate = "";
    public int ios = 0;
    public int clientType = 0;
    public int templateType = 0;
    public String effectiveStartTime = "";
    public String effectiveEndDate = "";
    public int pos = 0;
    public String clientName = "";
    /**
     * Nested struct, null by default, so a default instance carries no tag 29 in its encoding.
     */
    public RoomLineInfo roomLineInfo = null;
    public int id = 0;
    public long roomId = 0;
    public int lcid = 0;
    public String mStreamPkg = "";

    /**
     * Passes each field's own initializer value back through its setter, so the result is the same
     * as the initializers alone: "" for every string, zero for every number and null for
     * roomLineInfo.
     */
    public BannerModelView() {
        setId(this.id);
        setType(this.type);
        setTitle(this.title);
        setArticle(this.article);
        setAnchorId(this.anchorId);
        setAnchorName(this.anchorName);
        setRoomId(this.roomId);
        setRoomSort(this.roomSort);
        setAlise(this.alise);
        setClientType(this.clientType);
        setClientName(this.clientName);
        setCreateTime(this.createTime);
        setEffectiveStartDate(this.effectiveStartDate);
        setEffectiveEndDate(this.effectiveEndDate);
        setEffectiveStartTime(this.effectiveStartTime);
        setEffectiveEndTime(this.effectiveEndTime);
        setUpdateTime(this.updateTime);
        setUrl(this.url);
        setPos(this.pos);
        setWeight(this.weight);
        setStatus(this.status);
        setBooking(this.booking);
        setAppLogo(this.appLogo);
        setPcLogo(this.pcLogo);
        setIos(this.ios);
        setAndroid(this.android);
        setCountryCode(this.countryCode);
        setLcid(this.lcid);
        setGameId(this.gameId);
        setRoomLineInfo(this.roomLineInfo);
        setMStreamPkg(this.mStreamPkg);
        setBusinessType(this.businessType);
        setTemplateType(this.templateType);
        setAppLogoSmall(this.appLogoSmall);
    }

    /**
     * Parameters follow tag order 0 to 33, and each is stored through its setter with no check. A
     * null string argument stays null and is later skipped by writeTo. Many adjacent parameters
     * share a type, such as the four effective date and time strings, so swapping two of them
     * still compiles.
     */
    public BannerModelView(int id, int type, String title, String article, long anchorId, String anchorName, long roomId, int roomSort, String alise, int clientType, String clientName, long createTime, String effectiveStartDate, String effectiveEndDate, String effectiveStartTime, String effectiveEndTime, long updateTime, String url, int pos, int weight, int status, int booking, String appLogo, String pcLogo, int ios, int android, String countryCode, int lcid, long gameId, RoomLineInfo roomLineInfo, String mStreamPkg, int businessType, int templateType, String appLogoSmall) {
        setId(id);
        setType(type);
        setTitle(title);
        setArticle(article);
        setAnchorId(anchorId);
        setAnchorName(anchorName);
        setRoomId(roomId);
        setRoomSort(roomSort);
        setAlise(alise);
        setClientType(clientType);
        setClientName(clientName);
        setCreateTime(createTime);
        setEffectiveStartDate(effectiveStartDate);
        setEffectiveEndDate(effectiveEndDate);
        setEffectiveStartTime(effectiveStartTime);
        setEffectiveEndTime(effectiveEndTime);
        setUpdateTime(updateTime);
        setUrl(url);
        setPos(pos);
        setWeight(weight);
        setStatus(status);
        setBooking(booking);
        setAppLogo(appLogo);
        setPcLogo(pcLogo);
        setIos(ios);
        setAndroid(android);
        setCountryCode(countryCode);
        setLcid(lcid);
        setGameId(gameId);
        setRoomLineInfo(roomLineInfo);
        setMStreamPkg(mStreamPkg);
        setBusinessType(businessType);
        setTemplateType(templateType);
        setAppLogoSmall(appLogoSmall);
    }

    /**
     * Returns a fixed dotted struct name, while fullClassName returns the Java class name; neither
     * depends on field values.
     */
    public String className() {
        return "NimoBuss.BannerModelView";
    }

    /**
     * Result comes from super.clone; if that throws CloneNotSupportedException the exception is
     * swallowed and null is returned, so a caller cannot count on a non-null copy.
     */
    @Override // com.duowan.taf.jce.JceStruct, java.lang.Object
    public Object clone() {
        Object clone = null;
        try {
            clone = super.clone();
        } catch (CloneNotSupportedException e) {
        }
        return clone;
    }

    @Override // com.duowan.taf.jce.JceStruct
    public void display(StringBuilder sb, int level) {
        JceDisplayer _os = new JceDisplayer(sb, level);
        _os.display(this.id, "id");
        _os.display(this.type, "type");
        _os.display(this.title, "title");
        _os.display(this.article, "article");
        _os.display(this.anchorId, "anchorId");
        _os.display(this.anchorName, "anchorName");
        _os.display(this.roomId, "roomId");
        _os.display(this.roomSort, "roomSort");
        _os.display(this.alise, "alise");
        _os.display(this.clientType, "clientType");
        _os.display(this.clientName, "clientName");
        _os.display(this.createTime, "createTime");
        _os.display(this.effectiveStartDate, "effectiveStartDate");
        _os.display(this.effectiveEndDate, "effectiveEndDate");
        _os.display(this.effectiveStartTime, "effectiveStartTime");
        _os.display(this.effectiveEndTime, "effectiveEndTime");
        _os.display(this.updateTime, "updateTime");
        _os.display(this.url, "url");
        _os.display(this.pos, "pos");
        _os.display(this.weight, "weight");
        _os.display(this.status, "status");
        _os.display(this.booking, "booking");
        _os.display(this.appLogo, "appLogo");
        _os.display(this.pcLogo, "pcLogo");
        _os.display(this.ios, "ios");
        _os.display(this.android, "android");
        _os.display(this.countryCode, "countryCode");
        _os.display(this.lcid, "lcid");
        _os.display(this.gameId, "gameId");
        _os.display(this.roomLineInfo, "roomLineInfo");
        _os.display(this.mStreamPkg, "mStreamPkg");
        _os.display(this.businessType, "businessType");
        _os.display(this.templateType, "templateType");
        _os.display(this.appLogoSmall, "appLogoSmall");
    }

    @Override // com.duowan.taf.jce.JceStruct
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // Comparing getClass rather than using instanceof means a subclass instance never equals a
        // BannerModelView even with identical fields, which keeps equals symmetric.
        if (o != null && getClass() == o.getClass()) {
            BannerModelView that = (BannerModelView) o;
            // Fields are compared in tag order, and the && chain stops at the first field that
            // differs.
            return JceUtil.equals(this.id, that.id) && JceUtil.equals(this.type, that.type) && JceUtil.equals(this.title, that.title) && JceUtil.equals(this.article, that.article) && JceUtil.equals(this.anchorId, that.anchorId) && JceUtil.equals(this.anchorName, that.anchorName) && JceUtil.equals(this.roomId, that.roomId) && JceUtil.equals(this.roomSort, that.roomSort) && JceUtil.equals(this.alise, that.alise) && JceUtil.equals(this.clientType, that.clientType) && JceUtil.equals(this.clientName, that.clientName) && JceUtil.equals(this.createTime, that.createTime) && JceUtil.equals(this.effectiveStartDate, that.effectiveStartDate) && JceUtil.equals(this.effectiveEndDate, that.effectiveEndDate) && JceUtil.equals(this.effectiveStartTime, that.effectiveStartTime) && JceUtil.equals(this.effectiveEndTime, that.effectiveEndTime) && JceUtil.equals(this.updateTime, that.updateTime) && JceUtil.equals(this.url, that.url) && JceUtil.equals(this.pos, that.pos) && JceUtil.equals(this.weight, that.weight) && JceUtil.equals(this.status, that.status) && JceUtil.equals(this.booking, that.booking) && JceUtil.equals(this.appLogo, that.appLogo) && JceUtil.equals(this.pcLogo, that.pcLogo) && JceUtil.equals(this.ios, that.ios) && JceUtil.equals(this.android, that.android) && JceUtil.equals(this.countryCode, that.countryCode) && JceUtil.equals(this.lcid, that.lcid) && JceUtil.equals(this.gameId, that.gameId) && JceUtil.equals(this.roomLineInfo, that.roomLineInfo) && JceUtil.equals(this.mStreamPkg, that.mStreamPkg) && JceUtil.equals(this.businessType, that.businessType) && JceUtil.equals(this.templateType, that.templateType) && JceUtil.equals(this.appLogoSmall, that.appLogoSmall);
        }
        return false;
    }

    public String fullClassName() {
        return "com.calnorel.wup.nimo_buss.BannerModelView";
    }

    public String getAlise() {
        return this.alise;
    }

    public long getAnchorId() {
        return this.anchorId;
    }

    public String getAnchorName() {
        return this.anchorName;
    }

    public int getAndroid() {
        return this.android;
    }

    public String getAppLogo() {
        return this.appLogo;
    }

    public String getAppLogoSmall() {
        return this.appLogoSmall;
    }

    public String getArticle() {
        return this.article;
    }

    public int getBooking() {
        return this.booking;
    }

    public int getBusinessType() {
        return this.businessType;
    }

    public String getClientName() {
        return this.clientName;
    }

    public int getClientType() {
        return this.clientType;
    }

    public String getCountryCode() {
        return this.countryCode;
    }

    public long getCreateTime() {
        return this.createTime;
    }

    public String getEffectiveEndDate() {
        return this.effectiveEndDate;
    }

    public String getEffectiveEndTime() {
        return this.effectiveEndTime;
    }

    public String getEffectiveStartDate() {
        return this.effectiveStartDate;
    }

    public String getEffectiveStartTime() {
        return this.effectiveStartTime;
    }

    public long getGameId() {
        return this.gameId;
    }

    public int getId() {
        return this.id;
    }

    public int getIos() {
        return this.ios;
    }

    public int getLcid() {
        return this.lcid;
    }

    public String getMStreamPkg() {
        return this.mStreamPkg;
    }

    public String getPcLogo() {
        return this.pcLogo;
    }

    public int getPos() {
        return this.pos;
    }

    public long getRoomId() {
        return this.roomId;
    }

    public RoomLineInfo getRoomLineInfo() {
        return this.roomLineInfo;
    }

    public int getRoomSort() {
        return this.roomSort;
    }

    public int getStatus() {
        return this.status;
    }

    public int getTemplateType() {
        return this.templateType;
    }

    public String getTitle() {
        return this.title;
    }

    public int getType() {
        return this.type;
    }

    public long getUpdateTime() {
        return this.updateTime;
    }

    public String getUrl() {
        return this.url;
    }

    public int getWeight() {
        return this.weight;
    }

    @Override // com.duowan.taf.jce.JceStruct, java.lang.Object
    public int hashCode() {
        int[] _hc = {JceUtil.hashCode(this.id), JceUtil.hashCode(this.type), JceUtil.hashCode(this.title), JceUtil.hashCode(this.article), JceUtil.hashCode(this.anchorId), JceUtil.hashCode(this.anchorName), JceUtil.hashCode(this.roomId), JceUtil.hashCode(this.roomSort), JceUtil.hashCode(this.alise), JceUtil.hashCode(this.clientType), JceUtil.hashCode(this.clientName), JceUtil.hashCode(this.createTime), JceUtil.hashCode(this.effectiveStartDate), JceUtil.hashCode(this.effectiveEndDate), JceUtil.hashCode(this.effectiveStartTime), JceUtil.hashCode(this.effectiveEndTime), JceUtil.hashCode(this.updateTime), JceUtil.hashCode(this.url), JceUtil.hashCode(this.pos), JceUtil.hashCode(this.weight), JceUtil.hashCode(this.status), JceUtil.hashCode(this.booking), JceUtil.hashCode(this.appLogo), JceUtil.hashCode(this.pcLogo), JceUtil.hashCode(this.ios), JceUtil.hashCode(this.android), JceUtil.hashCode(this.countryCode), JceUtil.hashCode(this.lcid), JceUtil.hashCode(this.gameId), JceUtil.hashCode(this.roomLineInfo), JceUtil.hashCode(this.mStreamPkg), JceUtil.hashCode(this.businessType), JceUtil.hashCode(this.templateType), JceUtil.hashCode(this.appLogoSmall)};
        return Arrays.hashCode(_hc);
    }

    @Override // com.duowan.taf.jce.JceStruct
    public void readFrom(JceInputStream _is) {
        setId(_is.read(this.id, 0, false));
        setType(_is.read(this.type, 1, false));
        setTitle(_is.readString(2, false));
        setArticle(_is.readString(3, false));
        setAnchorId(_is.read(this.anchorId, 4, false));
        setAnchorName(_is.readString(5, false));
        setRoomId(_is.read(this.roomId, 6, false));
        setRoomSort(_is.read(this.roomSort, 7, false));
        setAlise(_is.readString(8, false));
        setClientType(_is.read(this.clientType, 9, false));
        setClientName(_is.readString(10, false));
        setCreateTime(_is.read(this.createTime, 11, false));
        setEffectiveStartDate(_is.readString(12, false));
        setEffectiveEndDate(_is.readString(13, false));
        setEffectiveStartTime(_is.readString(14, false));
        setEffectiveEndTime(_is.readString(15, false));
        setUpdateTime(_is.read(this.updateTime, 16, false));
        setUrl(_is.readString(17, false));
        setPos(_is.read(this.pos, 18, false));
        setWeight(_is.read(this.weight, 19, false));
        setStatus(_is.read(this.status, 20, false));
        setBooking(_is.read(this.booking, 21, false));
        setAppLogo(_is.readString(22, false));
        setPcLogo(_is.readString(23, false));
        setIos(_is.read(this.ios, 24, false));
        setAndroid(_is.read(this.android, 25, false));
        setCountryCode(_is.readString(26, false));
        setLcid(_is.read(this.lcid, 27, false));
        setGameId(_is.read(this.gameId, 28, false));
        // The template is built once and kept in the static field, so every later readFrom on any
        // instance skips this allocation.
        if (cache_roomLineInfo == null) {
            cache_roomLineInfo = new RoomLineInfo();
        }
        // The template tells the stream which struct type to decode at tag 29; the cast is needed
        // because read returns the template's general type.
        setRoomLineInfo((RoomLineInfo) _is.read(cache_roomLineInfo, 29, false));
        setMStreamPkg(_is.readString(30, false));
        setBusinessType(_is.read(this.businessType, 31, false));
        setTemplateType(_is.read(this.templateType, 32, false));
        setAppLogoSmall(_is.readString(33, false));
    }

    /**
     * Setters are plain assignments with no validation; reference fields accept null, which
     * writeTo then omits from the encoding.
     */
    public void setAlise(String alise) {
        this.alise = alise;
    }

    public void setAnchorId(long anchorId) {
        this.anchorId = anchorId;
    }

    public void setAnchorName(String anchorName) {
        this.anchorName = anchorName;
    }

    public void setAndroid(int android) {
        this.android = android;
    }

    public void setAppLogo(String appLogo) {
        this.appLogo = appLogo;
    }

    public void setAppLogoSmall(String appLogoSmall) {
        this.appLogoSmall = appLogoSmall;
    }

    public void setArticle(String article) {
        this.article = article;
    }

    public void setBooking(int booking) {
        this.booking = booking;
    }

    public void setBusinessType(int businessType) {
        this.businessType = businessType;
    }

    public void setClientName(String clientName) {
        this.clientName = clientName;
    }

    public void setClientType(int clientType) {
        this.clientType = clientType;
    }

    public void setCountryCode(String countryCode) {
        this.countryCode = countryCode;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public void setEffectiveEndDate(String effectiveEndDate) {
        this.effectiveEndDate = effectiveEndDate;
    }

    public void setEffectiveEndTime(String effectiveEndTime) {
        this.effectiveEndTime = effectiveEndTime;
    }

    public void setEffectiveStartDate(String effectiveStartDate) {
        this.effectiveStartDate = effectiveStartDate;
    }

    public void setEffectiveStartTime(String effectiveStartTime) {
        this.effectiveStartTime = effectiveStartTime;
    }

    public void setGameId(long gameId) {
        this.gameId = gameId;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setIos(int ios) {
        this.ios = ios;
    }

    public void setLcid(int lcid) {
        this.lcid = lcid;
    }

    public void setMStreamPkg(String mStreamPkg) {
        this.mStreamPkg = mStreamPkg;
    }

    public void setPcLogo(String pcLogo) {
        this.pcLogo = pcLogo;
    }

    public void setPos(int pos) {
        this.pos = pos;
    }

    public void setRoomId(long roomId) {
        this.roomId = roomId;
    }

    public void setRoomLineInfo(RoomLineInfo roomLineInfo) {
        this.roomLineInfo = roomLineInfo;
    }

    public void setRoomSort(int roomSort) {
        this.roomSort = roomSort;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setTemplateType(int templateType) {
        this.templateType = templateType;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setUpdateTime(long updateTime) {
        this.updateTime = updateTime;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setWeight(int weight) {
        this.weight = weight;
    }

    @Override // com.duowan.taf.jce.JceStruct
    public void writeTo(JceOutputStream _os) {
        _os.write(this.id, 0);
        _os.write(this.type, 1);
        // Null strings are skipped rather than written, so the reader sees the tag as absent; an
        // empty string is still written.
        if (this.title != null) {
            _os.write(this.title, 2);
        }
        if (this.article != null) {
            _os.write(this.article, 3);
        }
        _os.write(this.anchorId, 4);
        if (this.anchorName != null) {
            _os.write(this.anchorName, 5);
        }
        _os.write(this.roomId, 6);
        _os.write(this.roomSort, 7);
        if (this.alise != null) {
            _os.write(this.alise, 8);
        }
        _os.write(this.clientType, 9);
        if (this.clientName != null) {
            _os.write(this.clientName, 10);
        }
        _os.write(this.createTime, 11);
        // The four effective date and time strings use consecutive tags 12 to 15, each written
        // only when non-null.
        if (this.effectiveStartDate != null) {
            _os.write(this.effectiveStartDate, 12);
        }
        if (this.effectiveEndDate != null) {
            _os.write(this.effectiveEndDate, 13);
        }
        if (this.effectiveStartTime != null) {
            _os.write(this.effectiveStartTime, 14);
        }
        if (this.effectiveEndTime != null) {
            _os.write(this.effectiveEndTime, 15);
        }
        _os.write(this.updateTime, 16);
        if (this.url != null) {
            _os.write(this.url, 17);
        }
        // Tags 18 to 21 are consecutive ints and are written unconditionally.
        _os.write(this.pos, 18);
        _os.write(this.weight, 19);
        _os.write(this.status, 20);
        _os.write(this.booking, 21);
        if (this.appLogo != null) {
            _os.write(this.appLogo, 22);
        }
        if (this.pcLogo != null) {
            _os.write(this.pcLogo, 23);
        }
        _os.write(this.ios, 24);
        _os.write(this.android, 25);
        if (this.countryCode != null) {
            _os.write(this.countryCode, 26);
        }
        _os.write(this.lcid, 27);
        _os.write(this.gameId, 28);
        // A null roomLineInfo writes nothing for tag 29, matching the default instance.
        if (this.roomLineInfo != null) {
            _os.write(this.roomLineInfo, 29);
        }
        if (this.mStreamPkg != null) {
            _os.write(this.mStreamPkg, 30);
        }
        _os.write(this.businessType, 31);
        _os.write(this.templateType, 32);
        // Tag 33 is the highest tag used; readFrom stops at the same tag.
        if (this.appLogoSmall != null) {
            _os.write(this.appLogoSmall, 33);
        }
    }

    @Override // android.os.Parcelable
    public int describeContents() {
        return 0;
    }

    @Override // android.os.Parcelable
    public void writeToParcel(Parcel parcel, int flags) {
        // A fresh stream is created on each call, so nothing carries over between parcels; the
        // flags argument is not used.
        JceOutputStream out = new JceOutputStream();
        writeTo(out);
        // Must stay a byte array, because CREATOR reads it back with createByteArray.
        parcel.writeByteArray(out.toByteArray());
    }
}
