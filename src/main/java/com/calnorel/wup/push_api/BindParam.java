/*
 * Carries ten fields as a JCE struct that writes itself to a JceOutputStream under tags 0 through
 * 9 and reads the same tags back from a JceInputStream. The Parcelable side reuses that encoding:
 * writeToParcel stores the writeTo bytes as one byte array, and CREATOR turns that array back into
 * a fresh instance through readFrom. The two static cache fields are shared by every instance and
 * are filled on the first readFrom, serving as decoding templates rather than data. equals,
 * hashCode and display all walk the same ten fields in tag order.
 */
package com.calnorel.wup.push_api;

import android.os.Parcel;
import android.os.Parcelable;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;
import com.calnorel.wup.nimo_buss.BaseParam;

import java.util.ArrayList;
import java.util.Arrays;

public class BindParam extends JceStruct
        implements Cloneable, Parcelable {
    /**
     * Shared template for decoding the nested struct at tag 0; it is created once and never holds
     * this object's own data.
     */
    static BaseParam cache_baseParam;
    /**
     * Shared one-element list whose sample entry tells the reader what element type tag 9 holds.
     */
    static ArrayList<Integer> cache_partialUpdateFields;
    public BaseParam baseParam = null;
    public String registrationId = "";
    public int platform = 0;
    public int languageId = 0;
    public String countryCode = "";
    public int sdk = 0;
    public String deviceId = "";
    public double osVersion = 0.0D;
    public int versionCode = 0;
    /**
     * Null by default, in which case writeTo leaves tag 9 out of the encoding entirely.
     */
    public ArrayList<Integer> partialUpdateFields = null;

    /**
     * Leaves every field at its declared initializer; the setter calls only reassign those same
     * values.
     */
    public BindParam() {
        setBaseParam(this.baseParam);
        setRegistrationId(this.registrationId);
        setPlatform(this.platform);
        setLanguageId(this.languageId);
        setCountryCode(this.countryCode);
        setSdk(this.sdk);
        setDeviceId(this.deviceId);
        setOsVersion(this.osVersion);
        setVersionCode(this.versionCode);
        setPartialUpdateFields(this.partialUpdateFields);
    }

    public BindParam(BaseParam baseParam, String registrationId, int platform, int languageId, String countryCode, int sdk, String deviceId, double osVersion, int versionCode, ArrayList<Integer> partialUpdateFields) {
        setBaseParam(baseParam);
        setRegistrationId(registrationId);
        setPlatform(platform);
        setLanguageId(languageId);
        setCountryCode(countryCode);
        setSdk(sdk);
        setDeviceId(deviceId);
        setOsVersion(osVersion);
        setVersionCode(versionCode);
        setPartialUpdateFields(partialUpdateFields);
    }

    /**
     * Shallow copy through Object.clone, so the copy shares baseParam and partialUpdateFields with
     * this instance. The catch cannot be reached while Cloneable is implemented; if it were, null
     * would be returned.
     */
    public Object clone() {
        Object copy = null;
        try {
            copy = super.clone();
        } catch (CloneNotSupportedException e) {
            // cannot happen: this class implements Cloneable
        }
        return copy;
    }

    public void display(StringBuilder builder, int level) {
        JceDisplayer displayer = new JceDisplayer(builder, level);
        displayer.display(this.baseParam, "baseParam");
        displayer.display(this.registrationId, "registrationId");
        displayer.display(this.platform, "platform");
        displayer.display(this.languageId, "languageId");
        displayer.display(this.countryCode, "countryCode");
        displayer.display(this.sdk, "sdk");
        displayer.display(this.deviceId, "deviceId");
        displayer.display(this.osVersion, "osVersion");
        displayer.display(this.versionCode, "versionCode");
        displayer.display(this.partialUpdateFields, "partialUpdateFields");
    }

    public boolean equals(Object o) {
        if (this == o)
            return true;
        // Uses getClass rather than instanceof, so an instance of a subclass never equals a plain
        // BindParam.
        if ((o == null) || (getClass() != o.getClass()))
            return false;
        BindParam other = (BindParam) o;
        // Compares the same ten fields, in the same order, that hashCode mixes.
        return (JceUtil.equals(this.baseParam, other.baseParam)) && (JceUtil.equals(this.registrationId, other.registrationId)) && (JceUtil.equals(this.platform, other.platform)) && (JceUtil.equals(this.languageId, other.languageId)) && (JceUtil.equals(this.countryCode, other.countryCode)) && (JceUtil.equals(this.sdk, other.sdk)) && (JceUtil.equals(this.deviceId, other.deviceId)) && (JceUtil.equals(this.osVersion, other.osVersion)) && (JceUtil.equals(this.versionCode, other.versionCode)) && (JceUtil.equals(this.partialUpdateFields, other.partialUpdateFields));
    }

    public BaseParam getBaseParam() {
        return this.baseParam;
    }

    public String getCountryCode() {
        return this.countryCode;
    }

    public String getDeviceId() {
        return this.deviceId;
    }

    public int getLanguageId() {
        return this.languageId;
    }

    public double getOsVersion() {
        return this.osVersion;
    }

    public ArrayList<Integer> getPartialUpdateFields() {
        return this.partialUpdateFields;
    }

    public int getPlatform() {
        return this.platform;
    }

    public String getRegistrationId() {
        return this.registrationId;
    }

    public int getSdk() {
        return this.sdk;
    }

    public int getVersionCode() {
        return this.versionCode;
    }

    public int hashCode() {
        int[] hashes = new int[10];
        hashes[0] = JceUtil.hashCode(this.baseParam);
        hashes[1] = JceUtil.hashCode(this.registrationId);
        hashes[2] = JceUtil.hashCode(this.platform);
        hashes[3] = JceUtil.hashCode(this.languageId);
        hashes[4] = JceUtil.hashCode(this.countryCode);
        hashes[5] = JceUtil.hashCode(this.sdk);
        hashes[6] = JceUtil.hashCode(this.deviceId);
        hashes[7] = JceUtil.hashCode(this.osVersion);
        hashes[8] = JceUtil.hashCode(this.versionCode);
        hashes[9] = JceUtil.hashCode(this.partialUpdateFields);
        // Arrays.hashCode starts at 1 and applies result = 31 * result + h for each entry in tag
        // order, so after the first two fields the running value is 961 + 31 * h0 + h1, wrapping
        // on int overflow.
        return Arrays.hashCode(hashes);
    }

    public void readFrom(JceInputStream stream) {
        // The cached template is built only once and then reused by every later call on any
        // instance.
        if (cache_baseParam == null)
            cache_baseParam = new BaseParam();
        // The false argument reads tag 0 as optional, so a stream without it does not fail here.
        setBaseParam((BaseParam) stream.read(cache_baseParam, 0, false));
        setRegistrationId(stream.readString(1, false));
        // The current field value is passed as the fallback, so an absent tag 2 leaves platform at
        // whatever it held before the call.
        setPlatform(stream.read(this.platform, 2, false));
        setLanguageId(stream.read(this.languageId, 3, false));
        setCountryCode(stream.readString(4, false));
        setSdk(stream.read(this.sdk, 5, false));
        setDeviceId(stream.readString(6, false));
        setOsVersion(stream.read(this.osVersion, 7, false));
        setVersionCode(stream.read(this.versionCode, 8, false));
        // The sample element 0 is added only when the list is first created; it is a type sample
        // and is not copied into this object as data.
        if (cache_partialUpdateFields == null) {
            cache_partialUpdateFields = new ArrayList<>();
            Integer zero = Integer.valueOf(0);
            cache_partialUpdateFields.add(zero);
        }
        setPartialUpdateFields((ArrayList) stream.read(cache_partialUpdateFields, 9, false));
    }

    public void setBaseParam(BaseParam baseParam) {
        this.baseParam = baseParam;
    }

    public void setCountryCode(String countryCode) {
        this.countryCode = countryCode;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public void setLanguageId(int languageId) {
        this.languageId = languageId;
    }

    public void setOsVersion(double osVersion) {
        this.osVersion = osVersion;
    }

    public void setPartialUpdateFields(ArrayList<Integer> partialUpdateFields) {
        this.partialUpdateFields = partialUpdateFields;
    }

    public void setPlatform(int platform) {
        this.platform = platform;
    }

    public void setRegistrationId(String registrationId) {
        this.registrationId = registrationId;
    }

    public void setSdk(int sdk) {
        this.sdk = sdk;
    }

    public void setVersionCode(int versionCode) {
        this.versionCode = versionCode;
    }

    public void writeTo(JceOutputStream stream) {
        // Null object fields are skipped, so their tags are absent from the output; readFrom
        // tolerates that because it reads every tag as optional.
        if (this.baseParam != null)
            stream.write(this.baseParam, 0);
        if (this.registrationId != null)
            stream.write(this.registrationId, 1);
        // Primitive fields are always written, even when zero.
        stream.write(this.platform, 2);
        stream.write(this.languageId, 3);
        if (this.countryCode != null)
            stream.write(this.countryCode, 4);
        stream.write(this.sdk, 5);
        if (this.deviceId != null)
            stream.write(this.deviceId, 6);
        stream.write(this.osVersion, 7);
        stream.write(this.versionCode, 8);
        if (this.partialUpdateFields != null)
            stream.write(this.partialUpdateFields, 9);
    }

    /**
     * Rebuilds an instance from the byte array written by writeToParcel; reading with
     * createByteArray matches the writeByteArray call on the writing side.
     */
    public static final Parcelable.Creator<BindParam> CREATOR = new Creator<BindParam>() {
        public BindParam createFromParcel(Parcel parcel) {
            JceInputStream stream = new JceInputStream();
            stream.warp(parcel.createByteArray());
            BindParam param = new BindParam();
            param.readFrom(stream);
            return param;
        }

        public BindParam[] newArray(int size) {
            return new BindParam[size];
        }
    };

    /**
     * Returns 0 because the parcel holds only a byte array and no file descriptors.
     */
    public int describeContents() {
        return 0;
    }

    /**
     * Encodes the whole struct with writeTo first, then writes the bytes as a single array so
     * createFromParcel can decode it in one step.
     */
    public void writeToParcel(Parcel parcel, int flags) {
        JceOutputStream stream = new JceOutputStream();
        writeTo(stream);
        parcel.writeByteArray(stream.toByteArray());
    }

    /**
     * Name of the struct in the remote JCE schema, separate from the Java name returned by
     * fullClassName.
     */
    public String className() {
        return "NimoBuss.BindParam";
    }

    public String fullClassName() {
        return "com.calnorel.wup.push_api.BindParam";
    }
}
