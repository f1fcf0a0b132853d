/*
 * Carries a flat record of ids, strings, ints, a map from strings to string lists, a string list
 * and a string-to-string map, and moves it through JCE streams and Android parcels. writeTo
 * encodes the fields under tags 0 through 22, with no tag 12, and readFrom decodes the same tags
 * in the same order through the setters. Three static sample collections are created on the first
 * readFrom and handed to the stream when the map and list fields are decoded. writeToParcel and
 * CREATOR carry an object across a parcel as a single byte array of those JCE bytes.
 */
package com.calnorel.wup.nimobase;

import android.os.Parcel;
import android.os.Parcelable;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

/**
 * 用户进场通知
 */
public class NoRankUserEnterRoomNotice extends JceStruct implements Cloneable, Parcelable {

    /**
     * Strings default to empty and the three collections default to null. writeTo skips any null
     * string or collection, so such a field is left out of the encoded bytes rather than written.
     */
    public long                        lRoomId          = 0;
    public long                        lUserId          = 0;
    public String                      sNick            = "";
    public String                      sAvatarUrl       = "";
    public String                      sVerticalUrlWeb  = "";
    public String                      sVerticalUrlApp  = "";
    public String                      sAdrMP4Url       = "";
    public String                      sIosMP4Url       = "";
    public String                      sWebMP4Url       = "";
    public int                         iEffectShowTime  = 0;
    public int                         iEffectType      = 0;
    public Map<String, ArrayList<String>>                 mText            = null;
    public ArrayList<String>                       vDecorationUrl   = null;
    public int                         iLevelType       = 0;
    public String                      sTraceSource     = "";
    /**
     * Stored and encoded as an int under tag 16, not as a boolean.
     */
    public int                         bIsShowContent   = 0;
    public int                         iUserLevel       = 0;
    public String                      sGamePlayUrl     = "";
    public int                         iNobleLevel      = 0;
    public Map<String, String> mData            = null;
    public int                         iCost            = 0;
    public int                         iVisitorNo       = 0;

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
     * Runs each setter with the value its field already holds, so a new object keeps the
     * initializer defaults: zeros, empty strings and null collections.
     */
    public NoRankUserEnterRoomNotice() {
        setLRoomId(lRoomId);
        setLUserId(lUserId);
        setSNick(sNick);
        setSAvatarUrl(sAvatarUrl);
        setSVerticalUrlWeb(sVerticalUrlWeb);
        setSVerticalUrlApp(sVerticalUrlApp);
        setSAdrMP4Url(sAdrMP4Url);
        setSIosMP4Url(sIosMP4Url);
        setSWebMP4Url(sWebMP4Url);
        setIEffectShowTime(iEffectShowTime);
        setIEffectType(iEffectType);
        setMText(mText);
        setVDecorationUrl(vDecorationUrl);
        setILevelType(iLevelType);
        setSTraceSource(sTraceSource);
        setBIsShowContent(bIsShowContent);
        setIUserLevel(iUserLevel);
        setSGamePlayUrl(sGamePlayUrl);
        setINobleLevel(iNobleLevel);
        setMData(mData);
        setICost(iCost);
        setIVisitorNo(iVisitorNo);
    }

    /**
     * Takes every field in declaration order and assigns it through its setter. Collections are
     * stored by reference as given, so the caller's map and list are the very objects later
     * encoded, displayed and compared.
     */
    public NoRankUserEnterRoomNotice(long lRoomId, long lUserId, String sNick, String sAvatarUrl,
            String sVerticalUrlWeb, String sVerticalUrlApp, String sAdrMP4Url, String sIosMP4Url,
            String sWebMP4Url, int iEffectShowTime, int iEffectType,
            Map<String, ArrayList<String>> mText, ArrayList<String> vDecorationUrl, int iLevelType,
            String sTraceSource, int bIsShowContent, int iUserLevel, String sGamePlayUrl,
            int iNobleLevel, Map<String, String> mData, int iCost, int iVisitorNo) {
        setLRoomId(lRoomId);
        setLUserId(lUserId);
        setSNick(sNick);
        setSAvatarUrl(sAvatarUrl);
        setSVerticalUrlWeb(sVerticalUrlWeb);
        setSVerticalUrlApp(sVerticalUrlApp);
        setSAdrMP4Url(sAdrMP4Url);
        setSIosMP4Url(sIosMP4Url);
        setSWebMP4Url(sWebMP4Url);
        setIEffectShowTime(iEffectShowTime);
        setIEffectType(iEffectType);
        setMText(mText);
        setVDecorationUrl(vDecorationUrl);
        setILevelType(iLevelType);
        setSTraceSource(sTraceSource);
        setBIsShowContent(bIsShowContent);
        setIUserLevel(iUserLevel);
        setSGamePlayUrl(sGamePlayUrl);
        setINobleLevel(iNobleLevel);
        setMData(mData);
        setICost(iCost);
        setIVisitorNo(iVisitorNo);
    }

    public void setLRoomId(long lRoomId) {
        this.lRoomId = lRoomId;
    }

    public long getLRoomId() {
        return lRoomId;
    }

    public void setLUserId(long lUserId) {
        this.lUserId = lUserId;
    }

    public long getLUserId() {
        return lUserId;
    }

    public void setSNick(String sNick) {
        this.sNick = sNick;
    }

    public String getSNick() {
        return sNick;
    }

    public void setSAvatarUrl(String sAvatarUrl) {
        this.sAvatarUrl = sAvatarUrl;
    }

    public String getSAvatarUrl() {
        return sAvatarUrl;
    }

    public void setSVerticalUrlWeb(String sVerticalUrlWeb) {
        this.sVerticalUrlWeb = sVerticalUrlWeb;
    }

    public String getSVerticalUrlWeb() {
        return sVerticalUrlWeb;
    }

    public void setSVerticalUrlApp(String sVerticalUrlApp) {
        this.sVerticalUrlApp = sVerticalUrlApp;
    }

    public String getSVerticalUrlApp() {
        return sVerticalUrlApp;
    }

    public void setSAdrMP4Url(String sAdrMP4Url) {
        this.sAdrMP4Url = sAdrMP4Url;
    }

    public String getSAdrMP4Url() {
        return sAdrMP4Url;
    }

    public void setSIosMP4Url(String sIosMP4Url) {
        this.sIosMP4Url = sIosMP4Url;
    }

    public String getSIosMP4Url() {
        return sIosMP4Url;
    }

    public void setSWebMP4Url(String sWebMP4Url) {
        this.sWebMP4Url = sWebMP4Url;
    }

    public String getSWebMP4Url() {
        return sWebMP4Url;
    }

    public void setIEffectShowTime(int iEffectShowTime) {
        this.iEffectShowTime = iEffectShowTime;
    }

    public int getIEffectShowTime() {
        return iEffectShowTime;
    }

    public void setIEffectType(int iEffectType) {
        this.iEffectType = iEffectType;
    }

    public int getIEffectType() {
        return iEffectType;
    }

    public void setMText(
            Map<String, ArrayList<String>> mText) {
        this.mText = mText;
    }

    public Map<String, ArrayList<String>>
            getMText() {
        return mText;
    }

    public void setVDecorationUrl(ArrayList<String> vDecorationUrl) {
        this.vDecorationUrl = vDecorationUrl;
    }

    public ArrayList<String> getVDecorationUrl() {
        return vDecorationUrl;
    }

    public void setILevelType(int iLevelType) {
        this.iLevelType = iLevelType;
    }

    public int getILevelType() {
        return iLevelType;
    }

    public void setSTraceSource(String sTraceSource) {
        this.sTraceSource = sTraceSource;
    }

    public String getSTraceSource() {
        return sTraceSource;
    }

    public void setBIsShowContent(int bIsShowContent) {
        this.bIsShowContent = bIsShowContent;
    }

    public int getBIsShowContent() {
        return bIsShowContent;
    }

    public void setIUserLevel(int iUserLevel) {
        this.iUserLevel = iUserLevel;
    }

    public int getIUserLevel() {
        return iUserLevel;
    }

    public void setSGamePlayUrl(String sGamePlayUrl) {
        this.sGamePlayUrl = sGamePlayUrl;
    }

    public String getSGamePlayUrl() {
        return sGamePlayUrl;
    }

    public void setINobleLevel(int iNobleLevel) {
        this.iNobleLevel = iNobleLevel;
    }

    public int getINobleLevel() {
        return iNobleLevel;
    }

    public void setMData(Map<String, String> mData) {
        this.mData = mData;
    }

    public Map<String, String> getMData() {
        return mData;
    }

    public void setICost(int iCost) {
        this.iCost = iCost;
    }

    public int getICost() {
        return iCost;
    }

    public void setIVisitorNo(int iVisitorNo) {
        this.iVisitorNo = iVisitorNo;
    }

    public int getIVisitorNo() {
        return iVisitorNo;
    }

    @Override
    public void writeTo(JceOutputStream _os) {
        _os.write(lRoomId, 0);
        _os.write(lUserId, 1);
        if (null != sNick) {
            _os.write(sNick, 2);
        }
        if (null != sAvatarUrl) {
            _os.write(sAvatarUrl, 3);
        }
        if (null != sVerticalUrlWeb) {
            _os.write(sVerticalUrlWeb, 4);
        }
        if (null != sVerticalUrlApp) {
            _os.write(sVerticalUrlApp, 5);
        }
        if (null != sAdrMP4Url) {
            _os.write(sAdrMP4Url, 6);
        }
        if (null != sIosMP4Url) {
            _os.write(sIosMP4Url, 7);
        }
        if (null != sWebMP4Url) {
            _os.write(sWebMP4Url, 8);
        }
        _os.write(iEffectShowTime, 9);
        _os.write(iEffectType, 10);
        // Tag 11 is followed directly by tag 13, and no field uses tag 12.
        if (null != mText) {
            _os.write(mText, 11);
        }
        if (null != vDecorationUrl) {
            _os.write(vDecorationUrl, 13);
        }
        _os.write(iLevelType, 14);
        if (null != sTraceSource) {
            _os.write(sTraceSource, 15);
        }
        _os.write(bIsShowContent, 16);
        _os.write(iUserLevel, 17);
        if (null != sGamePlayUrl) {
            _os.write(sGamePlayUrl, 18);
        }
        _os.write(iNobleLevel, 19);
        if (null != mData) {
            _os.write(mData, 20);
        }
        _os.write(iCost, 21);
        _os.write(iVisitorNo, 22);
    }

    /**
     * Static samples shared by all instances. readFrom builds each one on first use and passes it
     * to the stream's read call, and the result is cast back to the same collection type.
     */
    static Map<String, String>        cache_mData;

    static Map<String, ArrayList<String>>                 cache_mText;

    static ArrayList<String>                       cache_vDecorationUrl;

    @Override
    public void readFrom(JceInputStream _is) {
        // Each primitive read gets the field's current value, the tag and false for the required
        // flag. For an object built by CREATOR, these values are the zero defaults.
        setLRoomId(_is.read(lRoomId, 0, false));
        setLUserId(_is.read(lUserId, 1, false));
        // String fields use readString with the tag and false, and the result replaces the field
        // through its setter.
        setSNick(_is.readString(2, false));
        setSAvatarUrl(_is.readString(3, false));
        setSVerticalUrlWeb(_is.readString(4, false));
        setSVerticalUrlApp(_is.readString(5, false));
        setSAdrMP4Url(_is.readString(6, false));
        setSIosMP4Url(_is.readString(7, false));
        setSWebMP4Url(_is.readString(8, false));
        setIEffectShowTime(_is.read(iEffectShowTime, 9, false));
        setIEffectType(_is.read(iEffectType, 10, false));
        // The sample holds one entry: an empty key mapped to a one-element list containing an
        // empty string. This gives the read an example of the key type and of the list element
        // type.
        if (cache_mText == null) {
            cache_mText = new HashMap<String, ArrayList<String>>();
            ArrayList<String> value = new ArrayList<String>();
            value.add("");
            cache_mText.put("", value);

        }
        // The read result is cast to the map type before it goes to setMText. Tag 11 matches the
        // one writeTo uses.
        setMText((Map<String, ArrayList<String>>) _is.read(cache_mText, 11, false));
        if (cache_vDecorationUrl == null) {
            // The list sample holds a single empty string, which gives the element type for tag
            // 13.
            cache_vDecorationUrl = new ArrayList<String>();
            cache_vDecorationUrl.add("");
        }
        setVDecorationUrl((ArrayList<String>) _is.read(cache_vDecorationUrl, 13, false));
        setILevelType(_is.read(iLevelType, 14, false));
        setSTraceSource(_is.readString(15, false));
        setBIsShowContent(_is.read(bIsShowContent, 16, false));
        setIUserLevel(_is.read(iUserLevel, 17, false));
        setSGamePlayUrl(_is.readString(18, false));
        setINobleLevel(_is.read(iNobleLevel, 19, false));
        if (cache_mData == null) {
            // The map sample pairs an empty key with an empty value for tag 20.
            cache_mData = new HashMap<String, String>();
            cache_mData.put("", "");
        }
        setMData((Map<String, String>) _is.read(cache_mData, 20, false));
        setICost(_is.read(iCost, 21, false));
        setIVisitorNo(_is.read(iVisitorNo, 22, false));
    }

    public String className() {
        return "Nimo.NoRankUserEnterRoomNotice";
    }

    public String fullClassName() {
        return "com.calnorel.wup.nimobase.NoRankUserEnterRoomNotice";
    }

    @Override
    public void display(StringBuilder _os, int _level) {
        // Prints all 22 fields in declaration order, including the three collections, each
        // labelled with its field name.
        JceDisplayer _ds = new JceDisplayer(_os, _level);
        _ds.display(lRoomId, "lRoomId");
        _ds.display(lUserId, "lUserId");
        _ds.display(sNick, "sNick");
        _ds.display(sAvatarUrl, "sAvatarUrl");
        _ds.display(sVerticalUrlWeb, "sVerticalUrlWeb");
        _ds.display(sVerticalUrlApp, "sVerticalUrlApp");
        _ds.display(sAdrMP4Url, "sAdrMP4Url");
        _ds.display(sIosMP4Url, "sIosMP4Url");
        _ds.display(sWebMP4Url, "sWebMP4Url");
        _ds.display(iEffectShowTime, "iEffectShowTime");
        _ds.display(iEffectType, "iEffectType");
        _ds.display(mText, "mText");
        _ds.display(vDecorationUrl, "vDecorationUrl");
        _ds.display(iLevelType, "iLevelType");
        _ds.display(sTraceSource, "sTraceSource");
        _ds.display(bIsShowContent, "bIsShowContent");
        _ds.display(iUserLevel, "iUserLevel");
        _ds.display(sGamePlayUrl, "sGamePlayUrl");
        _ds.display(iNobleLevel, "iNobleLevel");
        _ds.display(mData, "mData");
        _ds.display(iCost, "iCost");
        _ds.display(iVisitorNo, "iVisitorNo");
    }

    /**
     * Compares all 22 fields pairwise through JceUtil.equals, and the chain of && stops at the
     * first mismatch. hashCode combines the same fields in the same order, so a new field must be
     * added to both methods.
     */
    public boolean equals(Object o) {
        if (this == o)
            return true;
        if (o == null || getClass() != o.getClass())
            return false;

        NoRankUserEnterRoomNotice other = (NoRankUserEnterRoomNotice) o;
        return (JceUtil.equals(this.lRoomId, other.lRoomId))
                && (JceUtil.equals(this.lUserId, other.lUserId))
                && (JceUtil.equals(this.sNick, other.sNick))
                && (JceUtil.equals(this.sAvatarUrl, other.sAvatarUrl))
                && (JceUtil.equals(this.sVerticalUrlWeb, other.sVerticalUrlWeb))
                && (JceUtil.equals(this.sVerticalUrlApp, other.sVerticalUrlApp))
                && (JceUtil.equals(this.sAdrMP4Url, other.sAdrMP4Url))
                && (JceUtil.equals(this.sIosMP4Url, other.sIosMP4Url))
                && (JceUtil.equals(this.sWebMP4Url, other.sWebMP4Url))
                && (JceUtil.equals(this.iEffectShowTime, other.iEffectShowTime))
                && (JceUtil.equals(this.iEffectType, other.iEffectType))
                && (JceUtil.equals(this.mText, other.mText))
                && (JceUtil.equals(this.vDecorationUrl, other.vDecorationUrl))
                && (JceUtil.equals(this.iLevelType, other.iLevelType))
                && (JceUtil.equals(this.sTraceSource, other.sTraceSource))
                && (JceUtil.equals(this.bIsShowContent, other.bIsShowContent))
                && (JceUtil.equals(this.iUserLevel, other.iUserLevel))
                && (JceUtil.equals(this.sGamePlayUrl, other.sGamePlayUrl))
                && (JceUtil.equals(this.iNobleLevel, other.iNobleLevel))
                && (JceUtil.equals(this.mData, other.mData))
                && (JceUtil.equals(this.iCost, other.iCost))
                && (JceUtil.equals(this.iVisitorNo, other.iVisitorNo));
    }

    @Override
    public int hashCode() {
        // Builds an array of 22 per-field hashes in declaration order and hashes the array, so the
        // result depends on the order as well as on the values.
        return Arrays
                .hashCode(new int[] { JceUtil.hashCode(this.lRoomId),
                        JceUtil.hashCode(this.lUserId), JceUtil.hashCode(this.sNick),
                        JceUtil.hashCode(this.sAvatarUrl), JceUtil.hashCode(this.sVerticalUrlWeb),
                        JceUtil.hashCode(this.sVerticalUrlApp), JceUtil.hashCode(this.sAdrMP4Url),
                        JceUtil.hashCode(this.sIosMP4Url), JceUtil.hashCode(this.sWebMP4Url),
                        JceUtil.hashCode(this.iEffectShowTime), JceUtil.hashCode(this.iEffectType),
                        JceUtil.hashCode(this.mText), JceUtil.hashCode(this.vDecorationUrl),
                        JceUtil.hashCode(this.iLevelType), JceUtil.hashCode(this.sTraceSource),
                        JceUtil.hashCode(this.bIsShowContent), JceUtil.hashCode(this.iUserLevel),
                        JceUtil.hashCode(this.sGamePlayUrl), JceUtil.hashCode(this.iNobleLevel),
                        JceUtil.hashCode(this.mData), JceUtil.hashCode(this.iCost),
                        JceUtil.hashCode(this.iVisitorNo) });
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // The parcel form is the writeTo output, so null strings and collections are left out here
        // just as they are in a JCE stream.
        JceOutputStream outputStream = new JceOutputStream();
        writeTo(outputStream);
        parcel.writeByteArray(outputStream.toByteArray());
    }

    public static final Creator<NoRankUserEnterRoomNotice> CREATOR = new Creator<NoRankUserEnterRoomNotice>() {

        @Override
        public NoRankUserEnterRoomNotice createFromParcel(Parcel parcel) {
            // Reads back the byte array written by writeToParcel, wraps it in a stream and decodes
            // it into a fresh object built with default values.
            byte[] bytes = parcel.createByteArray();
            JceInputStream jceInputStream = new JceInputStream();
            jceInputStream.warp(bytes);
            NoRankUserEnterRoomNotice userEnterRoomNotice = new NoRankUserEnterRoomNotice();
            userEnterRoomNotice.readFrom(jceInputStream);
            return userEnterRoomNotice;
        }

        @Override
        public NoRankUserEnterRoomNotice[] newArray(int size) {
            return new NoRankUserEnterRoomNotice[size];
        }
    };

}
