/*
 * Carries a response made of an integer code, a message string and a map from string keys to
 * MultiLangSetting values, and converts it to and from the JCE tagged binary form. writeTo and
 * readFrom use the same tags (0 code, 1 message, 2 map). The Parcelable path reuses them:
 * writeToParcel encodes through writeTo into one byte array, and CREATOR decodes that array
 * through readFrom on a fresh instance. The only state shared between instances is the static
 * template map that readFrom builds on first use.
 */
package com.calnorel.wup.nimosailtafoperation;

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

public class MultiLangSettingsRsp extends JceStruct implements Cloneable, Parcelable {
    /**
     * Shared by every instance; readFrom fills it once with one sample entry, so the decoder has a
     * key and a value instance to take the map's types from.
     */
    static Map<String, MultiLangSetting> cache_bussMultiLangMap;
    public Map<String, MultiLangSetting> bussMultiLangMap;
    public int code;
    public String message;

    /**
     * Defaults are code 0, an empty message and no map; writeTo simply leaves out a null map.
     */
    public MultiLangSettingsRsp() {
        this.code = 0;
        this.message = "";
        this.bussMultiLangMap = null;
        setCode(0);
        setMessage(this.message);
        setBussMultiLangMap(this.bussMultiLangMap);
    }

    /**
     * Shallow copy from Object.clone, so the clone shares the same map object; null is returned
     * instead of throwing if cloning fails.
     */
    public Object clone() {
        try {
            return super.clone();
        } catch (CloneNotSupportedException e) {
            return null;
        }
    }

    public void display(StringBuilder sb, int level) {
        JceDisplayer jceDisplayer = new JceDisplayer(sb, level);
        jceDisplayer.display(this.code, "code");
        jceDisplayer.display(this.message, "message");
        jceDisplayer.display(this.bussMultiLangMap, "bussMultiLangMap");
    }

    /**
     * Requires exactly the same runtime class, so a subclass instance never equals this one, and
     * compares all three fields through JceUtil.
     */
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        MultiLangSettingsRsp multiLangSettingsRsp = (MultiLangSettingsRsp) obj;
        return JceUtil.equals(this.code, multiLangSettingsRsp.code) && JceUtil.equals(this.message, multiLangSettingsRsp.message) && JceUtil.equals(this.bussMultiLangMap, multiLangSettingsRsp.bussMultiLangMap);
    }

    public String fullClassName() {
        return "com.calnorel.wup.nimosailtafoperation.MultiLangSettingsRsp";
    }

    public Map<String, MultiLangSetting> getBussMultiLangMap() {
        return this.bussMultiLangMap;
    }

    public int getCode() {
        return this.code;
    }

    public String getMessage() {
        return this.message;
    }

    /**
     * Hashes the same three fields that equals compares, so equal objects get equal hashes.
     */
    public int hashCode() {
        return Arrays.hashCode(new Object[]{Integer.valueOf(JceUtil.hashCode(this.code)), Integer.valueOf(JceUtil.hashCode(this.message)), Integer.valueOf(JceUtil.hashCode(this.bussMultiLangMap))});
    }

    public void readFrom(JceInputStream jceInputStream) {
        // All reads are optional; when tag 0 is absent the current code is passed back as the
        // fallback, so a fresh instance keeps 0.
        setCode(jceInputStream.read(this.code, 0, false));
        setMessage(jceInputStream.readString(1, false));
        if (cache_bussMultiLangMap == null) {
            cache_bussMultiLangMap = new HashMap();
            cache_bussMultiLangMap.put("", new MultiLangSetting());
        }
        setBussMultiLangMap((Map) jceInputStream.read(cache_bussMultiLangMap, 2, false));
    }

    public void setBussMultiLangMap(Map<String, MultiLangSetting> bussMultiLangMap) {
        this.bussMultiLangMap = bussMultiLangMap;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void writeTo(JceOutputStream jceOutputStream) {
        // code is always written, while a null message or map is skipped; readFrom reads those
        // tags as optional, so the round trip still works.
        jceOutputStream.write(this.code, 0);
        if (this.message != null) {
            jceOutputStream.write(this.message, 1);
        }
        if (this.bussMultiLangMap != null) {
            jceOutputStream.write(this.bussMultiLangMap, 2);
        }
    }

    public static final Parcelable.Creator<MultiLangSettingsRsp> CREATOR = new Parcelable.Creator<MultiLangSettingsRsp>() {
        public MultiLangSettingsRsp createFromParcel(Parcel parcel) {
            byte[] bytes = parcel.createByteArray();
            JceInputStream stream = new JceInputStream();
            stream.warp(bytes);
            MultiLangSettingsRsp rsp = new MultiLangSettingsRsp();
            rsp.readFrom(stream);
            return rsp;
        }
        public MultiLangSettingsRsp[] newArray(int size) {
            return new MultiLangSettingsRsp[size];
        }
    };
    public MultiLangSettingsRsp(int code, String message, Map<String, MultiLangSetting> bussMultiLangMap) {
        this.code = 0;
        this.message = "";
        this.bussMultiLangMap = null;
        setCode(code);
        setMessage(message);
        setBussMultiLangMap(bussMultiLangMap);
    }
    public String className() {
        return "NimoSailTaf.MultiLangSettingsRsp";
    }

    public int describeContents() {
        return 0;
    }

    /**
     * flags are ignored; the parcel holds just one byte array, which createFromParcel must read
     * back with createByteArray.
     */
    public void writeToParcel(Parcel parcel, int flags) {
        JceOutputStream stream = new JceOutputStream();
        this.writeTo(stream);
        parcel.writeByteArray(stream.toByteArray());
    }
}
