/*
 * Carries an app id, an icon URL, three box URLs and two string maps, and converts them to and
 * from the Jce tagged binary format and Android parcels. writeTo, readFrom and display all use the
 * same tag order: iAppId 0, sIconUrl 1, sBoxUrl_2_3 2, sBoxUrl_1_1 3, sBoxUrl_4_3 4, mNameLang 5,
 * mExtraData 6. Decoding the two maps relies on static template maps that readFrom creates on
 * first use and that every instance shares. The parcel route stores the same Jce bytes, and
 * CREATOR reads them back through readFrom.
 */
package com.calnorel.wup.linkmicserverbase;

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

public class UserSytaToBoxInfo extends JceStruct implements Cloneable, Parcelable {

    /**
     * Rebuilds an instance by wrapping the parcel's byte array in a Jce input stream and running
     * readFrom. The bytes must have been produced by writeToParcel with the same tag layout.
     */
    public static final Creator<UserSytaToBoxInfo> CREATOR = new Creator<UserSytaToBoxInfo>() {
        public UserSytaToBoxInfo createFromParcel(Parcel parcel) {
            byte[] bytes = parcel.createByteArray();
            JceInputStream stream = new JceInputStream();
            stream.warp(bytes);
            UserSytaToBoxInfo result = new UserSytaToBoxInfo();
            result.readFrom(stream);
            return result;
        }

        public UserSytaToBoxInfo[] newArray(int size) {
            return new UserSytaToBoxInfo[size];
        }
    };
    /**
     * Type templates passed to the stream when it reads the maps at tags 5 and 6. They are static,
     * so all instances share them, and once built they are never reset.
     */
    static Map<String, String> cache_mExtraData = null;
    static Map<String, String> cache_mNameLang = null;
    public int iAppId = 0;
    /**
     * Both maps start as null, so a new instance writes neither tag 5 nor tag 6.
     */
    public Map<String, String> mExtraData = null;
    public Map<String, String> mNameLang = null;
    public String sBoxUrl_1_1 = "";
    public String sBoxUrl_2_3 = "";
    public String sBoxUrl_4_3 = "";
    public String sIconUrl = "";

    /**
     * Each setter receives the field's declared default, so construction leaves the declared
     * values in place.
     */
    public UserSytaToBoxInfo() {
        this.setIAppId(this.iAppId);
        this.setSIconUrl(this.sIconUrl);
        this.setSBoxUrl_2_3(this.sBoxUrl_2_3);
        this.setSBoxUrl_1_1(this.sBoxUrl_1_1);
        this.setSBoxUrl_4_3(this.sBoxUrl_4_3);
        this.setMNameLang(this.mNameLang);
        this.setMExtraData(this.mExtraData);
    }

    public String className() {
        return "Nimo.UserSytaToBoxInfo";
    }

    public int describeContents() {
        return 0;
    }

    public String fullClassName() {
        return "com.calnorel.wup.linkmicserverbase.UserSytaToBoxInfo";
    }

    /**
     * Arguments follow tag order. The maps are stored by reference, so later changes made by the
     * caller show up in this object.
     */
    public UserSytaToBoxInfo(int iAppId, String sIconUrl, String sBoxUrl_2_3, String sBoxUrl_1_1, String sBoxUrl_4_3, Map<String, String> mNameLang, Map<String, String> mExtraData) {
        this.setIAppId(iAppId);
        this.setSIconUrl(sIconUrl);
        this.setSBoxUrl_2_3(sBoxUrl_2_3);
        this.setSBoxUrl_1_1(sBoxUrl_1_1);
        this.setSBoxUrl_4_3(sBoxUrl_4_3);
        this.setMNameLang(mNameLang);
        this.setMExtraData(mExtraData);
    }

    public int getIAppId() {
        return this.iAppId;
    }

    public Map<String, String> getMExtraData() {
        return this.mExtraData;
    }

    public Map<String, String> getMNameLang() {
        return this.mNameLang;
    }

    public String getSBoxUrl_1_1() {
        return this.sBoxUrl_1_1;
    }

    public String getSBoxUrl_2_3() {
        return this.sBoxUrl_2_3;
    }

    public String getSBoxUrl_4_3() {
        return this.sBoxUrl_4_3;
    }

    public String getSIconUrl() {
        return this.sIconUrl;
    }

    /**
     * The copy is shallow: the original and the clone share both maps, so a change to a map's
     * entries is visible through both.
     */
    public Object clone() {
        Object result = null;
        try {
            result = super.clone();
        } catch (CloneNotSupportedException e) {
        }

        return result;
    }

    public void display(StringBuilder builder, int level) {
        JceDisplayer displayer = new JceDisplayer(builder, level);
        displayer.display(this.iAppId, "iAppId");
        displayer.display(this.sIconUrl, "sIconUrl");
        displayer.display(this.sBoxUrl_2_3, "sBoxUrl_2_3");
        displayer.display(this.sBoxUrl_1_1, "sBoxUrl_1_1");
        displayer.display(this.sBoxUrl_4_3, "sBoxUrl_4_3");
        displayer.display(this.mNameLang, "mNameLang");
        displayer.display(this.mExtraData, "mExtraData");
    }

    public boolean equals(Object other) {
        boolean equal = true;
        if (this == other) {
            equal = true;
        } else if (other != null && this.getClass() == other.getClass()) {
            UserSytaToBoxInfo that = (UserSytaToBoxInfo) other;
            // All seven fields must match, and the runtime classes must be identical. The maps are
            // compared through JceUtil.
            equal = JceUtil.equals(this.iAppId, that.iAppId) && JceUtil.equals(this.sIconUrl, that.sIconUrl) && JceUtil.equals(this.sBoxUrl_2_3, that.sBoxUrl_2_3) && JceUtil.equals(this.sBoxUrl_1_1, that.sBoxUrl_1_1) && JceUtil.equals(this.sBoxUrl_4_3, that.sBoxUrl_4_3) && JceUtil.equals(this.mNameLang, that.mNameLang) && JceUtil.equals(this.mExtraData, that.mExtraData);
        } else {
            equal = false;
        }

        return equal;
    }

    public int hashCode() {
        // Hashes the seven fields that equals compares, in the same order, so equal objects hash
        // alike.
        return Arrays.hashCode(new int[]{JceUtil.hashCode(this.iAppId), JceUtil.hashCode(this.sIconUrl), JceUtil.hashCode(this.sBoxUrl_2_3), JceUtil.hashCode(this.sBoxUrl_1_1), JceUtil.hashCode(this.sBoxUrl_4_3), JceUtil.hashCode(this.mNameLang), JceUtil.hashCode(this.mExtraData)});
    }

    public void readFrom(JceInputStream stream) {
        // Every tag is optional here, and the current iAppId serves as the default for tag 0.
        this.setIAppId(stream.read(this.iAppId, 0, false));
        this.setSIconUrl(stream.readString(1, false));
        this.setSBoxUrl_2_3(stream.readString(2, false));
        this.setSBoxUrl_1_1(stream.readString(3, false));
        this.setSBoxUrl_4_3(stream.readString(4, false));
        // The template is built on the first read. Its one String-to-String entry tells the stream
        // the key and value types of the map stored at tag 5.
        if (cache_mNameLang == null) {
            cache_mNameLang = new HashMap();
            cache_mNameLang.put("", "");
        }

        this.setMNameLang((Map) stream.read(cache_mNameLang, 5, false));
        // Same lazily built template, used for the map at tag 6.
        if (cache_mExtraData == null) {
            cache_mExtraData = new HashMap();
            cache_mExtraData.put("", "");
        }

        this.setMExtraData((Map) stream.read(cache_mExtraData, 6, false));
    }

    public void setIAppId(int iAppId) {
        this.iAppId = iAppId;
    }

    public void setMExtraData(Map<String, String> mExtraData) {
        this.mExtraData = mExtraData;
    }

    public void setMNameLang(Map<String, String> mNameLang) {
        this.mNameLang = mNameLang;
    }

    public void setSBoxUrl_1_1(String sBoxUrl_1_1) {
        this.sBoxUrl_1_1 = sBoxUrl_1_1;
    }

    public void setSBoxUrl_2_3(String sBoxUrl_2_3) {
        this.sBoxUrl_2_3 = sBoxUrl_2_3;
    }

    public void setSBoxUrl_4_3(String sBoxUrl_4_3) {
        this.sBoxUrl_4_3 = sBoxUrl_4_3;
    }

    public void setSIconUrl(String sIconUrl) {
        this.sIconUrl = sIconUrl;
    }

    public void writeTo(JceOutputStream stream) {
        // iAppId is always written. Every later field is written only when it is non-null, so a
        // null string or map leaves its tag out of the output.
        stream.write(this.iAppId, 0);
        if (this.sIconUrl != null) {
            stream.write(this.sIconUrl, 1);
        }

        if (this.sBoxUrl_2_3 != null) {
            stream.write(this.sBoxUrl_2_3, 2);
        }

        if (this.sBoxUrl_1_1 != null) {
            stream.write(this.sBoxUrl_1_1, 3);
        }

        if (this.sBoxUrl_4_3 != null) {
            stream.write(this.sBoxUrl_4_3, 4);
        }

        if (this.mNameLang != null) {
            stream.write(this.mNameLang, 5);
        }

        if (this.mExtraData != null) {
            stream.write(this.mExtraData, 6);
        }

    }

    /**
     * The flags are not used; the Jce encoding from writeTo is stored in the parcel as one byte
     * array.
     */
    public void writeToParcel(Parcel parcel, int flags) {
        JceOutputStream stream = new JceOutputStream();
        this.writeTo(stream);
        parcel.writeByteArray(stream.toByteArray());
    }
}
