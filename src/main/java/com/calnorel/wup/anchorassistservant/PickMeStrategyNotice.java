/*
 * A JCE record for a notice that carries a user id, an avatar, a props and award description,
 * title and description texts, and four string-to-string maps, and that crosses Android process
 * boundaries as a Parcel. writeTo puts each field under a fixed tag from 0 to 14, and readFrom
 * reads the same tags back as optional, so the two methods must keep the same tag numbers and
 * types. The Parcel form is just the JCE bytes written as one byte array. CREATOR turns those
 * bytes back into an object by calling readFrom on a fresh instance. The four static maps are
 * shared by all instances and serve only as type templates when readFrom reads the map fields.
 */
package com.calnorel.wup.anchorassistservant;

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

public class PickMeStrategyNotice extends JceStruct implements Cloneable, Parcelable {
    /**
     * Lazily built by readFrom with a single "" to "" entry, which tells the JCE reader the key
     * and value types of tags 11 to 14; they never hold decoded data.
     */
    static Map<String, String> titleMultiLangCache;
    static Map<String, String> descMultiLangCache;
    static Map<String, String> titlePicMultiLangCache;
    static Map<String, String> propsNameMultiLangCache;
    /**
     * Each instance field's tag in writeTo and readFrom follows its order here, from lUID at tag 0
     * to sPropsNameMultiLang at tag 14.
     */
    public long lUID = 0;
    public String sAvatar = "";
    public int iPropsId = 0;
    public int iAwardType = 0;
    public int iAwardNum = 0;
    public int iAwardExpireDay = 0;
    public String sAwardIcon = "";
    public String sTitle = "";
    public String sDesc = "";
    public String sTitlePic = "";
    public String sPropsName = "";
    /**
     * The map fields start null, and writeTo skips a null map, so a default instance sends no tags
     * 11 to 14.
     */
    public Map<String, String> sTitleMultiLang = null;
    public Map<String, String> sDescMultiLang = null;
    public Map<String, String> sTitlePicMultiLang = null;
    public Map<String, String> sPropsNameMultiLang = null;


    /**
     * Sets every field through its setter; maps and strings are stored as the given references,
     * with no copy and no null check.
     */
    public PickMeStrategyNotice(long lUID, String sAvatar, int iPropsId, int iAwardType, int iAwardNum, int iAwardExpireDay, String sAwardIcon, String sTitle, String sDesc, String sTitlePic, String sPropsName, Map<java.lang.String, java.lang.String> sTitleMultiLang, Map<java.lang.String, java.lang.String> sDescMultiLang, Map<java.lang.String, java.lang.String> sTitlePicMultiLang, Map<java.lang.String, java.lang.String> sPropsNameMultiLang) {
        setLUID(lUID);
        setSAvatar(sAvatar);
        setIPropsId(iPropsId);
        setIAwardType(iAwardType);
        setIAwardNum(iAwardNum);
        setIAwardExpireDay(iAwardExpireDay);
        setSAwardIcon(sAwardIcon);
        setSTitle(sTitle);
        setSDesc(sDesc);
        setSTitlePic(sTitlePic);
        setSPropsName(sPropsName);
        setSTitleMultiLang(sTitleMultiLang);
        setSDescMultiLang(sDescMultiLang);
        setSTitlePicMultiLang(sTitlePicMultiLang);
        setSPropsNameMultiLang(sPropsNameMultiLang);
    }

    /**
     * Each setter call assigns a field its own initializer value, so the result has zeros, empty
     * strings and null maps.
     */
    public PickMeStrategyNotice() {
        setLUID(lUID);
        setSAvatar(sAvatar);
        setIPropsId(iPropsId);
        setIAwardType(iAwardType);
        setIAwardNum(iAwardNum);
        setIAwardExpireDay(iAwardExpireDay);
        setSAwardIcon(sAwardIcon);
        setSTitle(sTitle);
        setSDesc(sDesc);
        setSTitlePic(sTitlePic);
        setSPropsName(sPropsName);
        setSTitleMultiLang(sTitleMultiLang);
        setSDescMultiLang(sDescMultiLang);
        setSTitlePicMultiLang(sTitlePicMultiLang);
        setSPropsNameMultiLang(sPropsNameMultiLang);
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // The flags argument is not used; the whole object goes into the Parcel as one JCE-encoded
        // byte array.
        JceOutputStream _os = new JceOutputStream();
        writeTo(_os);
        parcel.writeByteArray(_os.toByteArray());
    }

    public final static Parcelable.Creator<PickMeStrategyNotice> CREATOR = new Parcelable.Creator<PickMeStrategyNotice>() {
        @Override
        public PickMeStrategyNotice createFromParcel(Parcel source) {
            // Must read exactly the one byte array that writeToParcel wrote, or the JCE decode
            // sees the wrong bytes.
            byte[] s = source.createByteArray();
            JceInputStream _is = new JceInputStream();
            _is.warp(s);
            // A fresh default instance makes fields whose tags are absent keep their zero
            // defaults, because readFrom passes the current values as fallbacks.
            PickMeStrategyNotice dt = new PickMeStrategyNotice();
            dt.readFrom(_is);
            return dt;
        }


        @Override
        public PickMeStrategyNotice[] newArray(int size) {
            return new PickMeStrategyNotice[size];
        }

    };

    @Override
    public int describeContents() {
        // Returns 0 because the Parcel holds only a byte array and no file descriptors.
        return 0;
    }

    public String className() {
        return "Nimo.PickMeStrategyNotice";
    }


    @Override
    public void readFrom(JceInputStream _is) {


        // The current field value goes in as the fallback the reader returns when tag 0 is absent,
        // since the false argument marks every tag as optional.
        this.setLUID(_is.read(this.lUID, 0, false));

        this.setSAvatar(_is.readString(1, false));

        this.setIPropsId(_is.read(this.iPropsId, 2, false));

        this.setIAwardType(_is.read(this.iAwardType, 3, false));

        this.setIAwardNum(_is.read(this.iAwardNum, 4, false));

        this.setIAwardExpireDay(_is.read(this.iAwardExpireDay, 5, false));

        this.setSAwardIcon(_is.readString(6, false));

        this.setSTitle(_is.readString(7, false));

        this.setSDesc(_is.readString(8, false));

        this.setSTitlePic(_is.readString(9, false));

        this.setSPropsName(_is.readString(10, false));

        // The template map is created once and then reused by every later readFrom call on any
        // instance.
        if (titleMultiLangCache == null) {
            titleMultiLangCache = new HashMap();
            titleMultiLangCache.put("", "");
        }

        // The reader returns a raw Object that is cast to Map; the template's String entry fixes
        // the key and value types it decodes.
        this.setSTitleMultiLang((Map) _is.read(titleMultiLangCache, 11, false));

        if (descMultiLangCache == null) {
            descMultiLangCache = new HashMap();
            descMultiLangCache.put("", "");
        }

        this.setSDescMultiLang((Map) _is.read(descMultiLangCache, 12, false));

        if (titlePicMultiLangCache == null) {
            titlePicMultiLangCache = new HashMap();
            titlePicMultiLangCache.put("", "");
        }

        this.setSTitlePicMultiLang((Map) _is.read(titlePicMultiLangCache, 13, false));

        if (propsNameMultiLangCache == null) {
            propsNameMultiLangCache = new HashMap();
            propsNameMultiLangCache.put("", "");
        }

        this.setSPropsNameMultiLang((Map) _is.read(propsNameMultiLangCache, 14, false));
    }


    @Override
    public void writeTo(JceOutputStream _os) {
        // Primitive fields are always written. String and map fields are written only when
        // non-null, so a null field becomes an absent tag for the reader.
        _os.write(this.lUID, 0);
        if (this.sAvatar != null) {
            _os.write(this.sAvatar, 1);
        }

        _os.write(this.iPropsId, 2);
        _os.write(this.iAwardType, 3);
        _os.write(this.iAwardNum, 4);
        _os.write(this.iAwardExpireDay, 5);
        if (this.sAwardIcon != null) {
            _os.write(this.sAwardIcon, 6);
        }

        if (this.sTitle != null) {
            _os.write(this.sTitle, 7);
        }

        if (this.sDesc != null) {
            _os.write(this.sDesc, 8);
        }

        if (this.sTitlePic != null) {
            _os.write(this.sTitlePic, 9);
        }

        if (this.sPropsName != null) {
            _os.write(this.sPropsName, 10);
        }

        if (this.sTitleMultiLang != null) {
            _os.write(this.sTitleMultiLang, 11);
        }

        if (this.sDescMultiLang != null) {
            _os.write(this.sDescMultiLang, 12);
        }

        if (this.sTitlePicMultiLang != null) {
            _os.write(this.sTitlePicMultiLang, 13);
        }

        if (this.sPropsNameMultiLang != null) {
            _os.write(this.sPropsNameMultiLang, 14);
        }

    }

    @Override
    public int hashCode() {
        // Collects one hash per field in tag order and combines them with Arrays.hashCode, using
        // the same fifteen fields that equals compares, so equal objects hash alike.
        int[] hashes = new int[]{JceUtil.hashCode(this.lUID), JceUtil.hashCode(this.sAvatar), JceUtil.hashCode(this.iPropsId), JceUtil.hashCode(this.iAwardType), JceUtil.hashCode(this.iAwardNum), JceUtil.hashCode(this.iAwardExpireDay), JceUtil.hashCode(this.sAwardIcon), JceUtil.hashCode(this.sTitle), JceUtil.hashCode(this.sDesc), JceUtil.hashCode(this.sTitlePic), JceUtil.hashCode(this.sPropsName), JceUtil.hashCode(this.sTitleMultiLang), JceUtil.hashCode(this.sDescMultiLang), JceUtil.hashCode(this.sTitlePicMultiLang), JceUtil.hashCode(this.sPropsNameMultiLang)};
        return Arrays.hashCode(hashes);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (o != null && this.getClass() == o.getClass()) {
            PickMeStrategyNotice other = (PickMeStrategyNotice) o;
            // Compares the fifteen fields in tag order and returns false at the first pair
            // JceUtil.equals reports as different; it is true only when every pair matches.
            return !JceUtil.equals(this.lUID, other.lUID) ? false : (!JceUtil.equals(this.sAvatar, other.sAvatar) ? false : (!JceUtil.equals(this.iPropsId, other.iPropsId) ? false : (!JceUtil.equals(this.iAwardType, other.iAwardType) ? false : (!JceUtil.equals(this.iAwardNum, other.iAwardNum) ? false : (!JceUtil.equals(this.iAwardExpireDay, other.iAwardExpireDay) ? false : (!JceUtil.equals(this.sAwardIcon, other.sAwardIcon) ? false : (!JceUtil.equals(this.sTitle, other.sTitle) ? false : (!JceUtil.equals(this.sDesc, other.sDesc) ? false : (!JceUtil.equals(this.sTitlePic, other.sTitlePic) ? false : (!JceUtil.equals(this.sPropsName, other.sPropsName) ? false : (!JceUtil.equals(this.sTitleMultiLang, other.sTitleMultiLang) ? false : (!JceUtil.equals(this.sDescMultiLang, other.sDescMultiLang) ? false : (!JceUtil.equals(this.sTitlePicMultiLang, other.sTitlePicMultiLang) ? false : (!JceUtil.equals(this.sPropsNameMultiLang, other.sPropsNameMultiLang) ? false : true))))))))))))));
        } else {
            return false;
        }
    }

    public String fullClassName() {
        return "com.calnorel.wup.anchorassistservant.PickMeStrategyNotice";
    }

    @Override
    public Object clone() {
        // Returns whatever super.clone produces; if that throws CloneNotSupportedException the
        // exception is swallowed and null is returned.
        Object o = null;

        try {
            o = super.clone();
        } catch (CloneNotSupportedException e) {
        }

        return o;
    }

    @Override
    public void display(StringBuilder _out, int _l) {
        // Writes each field with its name label at indent level _l into _out, in the same order as
        // the tags.
        JceDisplayer _ds = new JceDisplayer(_out, _l);
        _ds.display(this.lUID, "lUID");
        _ds.display(this.sAvatar, "sAvatar");
        _ds.display(this.iPropsId, "iPropsId");
        _ds.display(this.iAwardType, "iAwardType");
        _ds.display(this.iAwardNum, "iAwardNum");
        _ds.display(this.iAwardExpireDay, "iAwardExpireDay");
        _ds.display(this.sAwardIcon, "sAwardIcon");
        _ds.display(this.sTitle, "sTitle");
        _ds.display(this.sDesc, "sDesc");
        _ds.display(this.sTitlePic, "sTitlePic");
        _ds.display(this.sPropsName, "sPropsName");
        _ds.display(this.sTitleMultiLang, "sTitleMultiLang");
        _ds.display(this.sDescMultiLang, "sDescMultiLang");
        _ds.display(this.sTitlePicMultiLang, "sTitlePicMultiLang");
        _ds.display(this.sPropsNameMultiLang, "sPropsNameMultiLang");
    }

    /**
     * The getters and setters below read or assign the field directly, with no copy, check or
     * conversion; the constructors and readFrom also set every field through these setters.
     */
    public long getLUID() {
        return this.lUID;
    }

    public void setLUID(long lUID) {
        this.lUID = lUID;
    }

    public String getSAvatar() {
        return this.sAvatar;
    }

    public void setSAvatar(String sAvatar) {
        this.sAvatar = sAvatar;
    }

    public int getIPropsId() {
        return this.iPropsId;
    }

    public void setIPropsId(int iPropsId) {
        this.iPropsId = iPropsId;
    }

    public int getIAwardType() {
        return this.iAwardType;
    }

    public void setIAwardType(int iAwardType) {
        this.iAwardType = iAwardType;
    }

    public int getIAwardNum() {
        return this.iAwardNum;
    }

    public void setIAwardNum(int iAwardNum) {
        this.iAwardNum = iAwardNum;
    }

    public int getIAwardExpireDay() {
        return this.iAwardExpireDay;
    }

    public void setIAwardExpireDay(int iAwardExpireDay) {
        this.iAwardExpireDay = iAwardExpireDay;
    }

    public String getSAwardIcon() {
        return this.sAwardIcon;
    }

    public void setSAwardIcon(String sAwardIcon) {
        this.sAwardIcon = sAwardIcon;
    }

    public String getSTitle() {
        return this.sTitle;
    }

    public void setSTitle(String sTitle) {
        this.sTitle = sTitle;
    }

    public String getSDesc() {
        return this.sDesc;
    }

    public void setSDesc(String sDesc) {
        this.sDesc = sDesc;
    }

    public String getSTitlePic() {
        return this.sTitlePic;
    }

    public void setSTitlePic(String sTitlePic) {
        this.sTitlePic = sTitlePic;
    }

    public String getSPropsName() {
        return this.sPropsName;
    }

    public void setSPropsName(String sPropsName) {
        this.sPropsName = sPropsName;
    }

    public Map<String, String> getSTitleMultiLang() {
        return this.sTitleMultiLang;
    }

    /**
     * Keeps the caller's map itself, so later changes to that map show up in this object and in
     * the next writeTo.
     */
    public void setSTitleMultiLang(Map<String, String> sTitleMultiLang) {
        this.sTitleMultiLang = sTitleMultiLang;
    }

    public Map<String, String> getSDescMultiLang() {
        return this.sDescMultiLang;
    }

    public void setSDescMultiLang(Map<String, String> sDescMultiLang) {
        this.sDescMultiLang = sDescMultiLang;
    }

    public Map<String, String> getSTitlePicMultiLang() {
        return this.sTitlePicMultiLang;
    }

    public void setSTitlePicMultiLang(Map<String, String> sTitlePicMultiLang) {
        this.sTitlePicMultiLang = sTitlePicMultiLang;
    }

    public Map<String, String> getSPropsNameMultiLang() {
        return this.sPropsNameMultiLang;
    }

    /**
     * Passing null here drops tag 14 from the next writeTo output.
     */
    public void setSPropsNameMultiLang(Map<String, String> sPropsNameMultiLang) {
        this.sPropsNameMultiLang = sPropsNameMultiLang;
    }
}
