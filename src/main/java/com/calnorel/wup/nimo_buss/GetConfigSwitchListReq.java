/*
 * Holds a base parameter object, a country code string, and int language and client type values,
 * and encodes them in the tagged JCE format under tags 0 to 3. writeTo and readFrom must use
 * matching tags and types. The Parcel methods carry that same encoding as a byte array, with
 * CREATOR decoding it through readFrom into a new default instance.
 */
package com.calnorel.wup.nimo_buss;

import android.os.Parcel;
import android.os.Parcelable;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;

import java.util.Arrays;

public class GetConfigSwitchListReq extends JceStruct implements Cloneable, Parcelable {

    /**
     * Null by default; while null, writeTo leaves tag 0 out.
     */
    public BaseParam baseParam;
    /**
     * Defaults to the empty string, so a default instance still writes tag 1; only an explicit
     * null leaves it out.
     */
    public String countryCode;
    public int language;
    public int clientType;

    public BaseParam getBaseParam() {
        return this.baseParam;
    }

    public void setBaseParam(BaseParam baseParam) {
        this.baseParam = baseParam;
    }

    public String getCountryCode() {
        return this.countryCode;
    }

    public void setCountryCode(String countryCode) {
        this.countryCode = countryCode;
    }

    public int getLanguage() {
        return this.language;
    }

    public void setLanguage(int language) {
        this.language = language;
    }

    public int getClientType() {
        return this.clientType;
    }

    public void setClientType(int clientType) {
        this.clientType = clientType;
    }

    /**
     * Assigns null, the empty string, 0 and 0, then repeats each value through its plain setter.
     */
    public GetConfigSwitchListReq() {
        this.baseParam = null;
        this.countryCode = "";
        this.language = 0;
        this.clientType = 0;
        setBaseParam(this.baseParam);
        setCountryCode(this.countryCode);
        setLanguage(this.language);
        setClientType(this.clientType);
    }

    /**
     * The arguments overwrite the defaults through the setters, so a null baseParam or countryCode
     * is stored as null.
     */
    public GetConfigSwitchListReq(BaseParam baseParam, String countryCode, int language, int clientType) {
        this.baseParam = null;
        this.countryCode = "";
        this.language = 0;
        this.clientType = 0;
        setBaseParam(baseParam);
        setCountryCode(countryCode);
        setLanguage(language);
        setClientType(clientType);
    }

    /**
     * Rejects objects of any other runtime class, then requires all four fields to match through
     * JceUtil.equals.
     */
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        GetConfigSwitchListReq other = (GetConfigSwitchListReq) obj;
        if (JceUtil.equals(this.baseParam, other.baseParam) && JceUtil.equals(this.countryCode, other.countryCode) && JceUtil.equals(this.language, other.language) && JceUtil.equals(this.clientType, other.clientType)) {
            return true;
        }
        return false;
    }

    public int hashCode() {
        // Hashes the four fields equals compares, in tag order, so equal instances share a hash
        // code.
        return Arrays.hashCode(new int[]{JceUtil.hashCode(this.baseParam), JceUtil.hashCode(this.countryCode), JceUtil.hashCode(this.language), JceUtil.hashCode(this.clientType)});
    }

    /**
     * The clone shares the same baseParam object with the original.
     */
    public Object clone() {
        try {
            return super.clone();
        } catch (CloneNotSupportedException e) {
            return null;
        }
    }

    /**
     * language and clientType at tags 2 and 3 are always written; tags 0 and 1 only when non-null.
     * For example, a default instance writes tags 1, 2 and 3.
     */
    public void writeTo(JceOutputStream stream) {
        if (this.baseParam != null) {
            stream.write(this.baseParam, 0);
        }
        if (this.countryCode != null) {
            stream.write(this.countryCode, 1);
        }
        stream.write(this.language, 2);
        stream.write(this.clientType, 3);
    }

    /**
     * Appends each field with its name at the given indent level, in tag order.
     */
    public void display(StringBuilder sb, int level) {
        JceDisplayer jceDisplayer = new JceDisplayer(sb, level);
        jceDisplayer.display(this.baseParam, "baseParam");
        jceDisplayer.display(this.countryCode, "countryCode");
        jceDisplayer.display(this.language, "language");
        jceDisplayer.display(this.clientType, "clientType");
    }

    /**
     * Static and created lazily on the first readFrom, so all instances share it for the tag 0
     * read.
     */
    static BaseParam cache_baseParam;

    /**
     * Reads tags 0 to 3 in writeTo's order; language and clientType are passed their current
     * values with their tags.
     */
    public void readFrom(JceInputStream stream) {
        if (cache_baseParam == null) {
            cache_baseParam = new BaseParam();
        }
        setBaseParam((BaseParam) stream.read(cache_baseParam, 0, false));
        setCountryCode(stream.readString(1, false));
        setLanguage(stream.read(this.language, 2, false));
        setClientType(stream.read(this.clientType, 3, false));
    }

    public String fullClassName() {
        return "com.calnorel.wup.nimo_buss.GetConfigSwitchListReq";
    }

    public String className() {
        return "NimoBuss.GetConfigSwitchListReq";
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        JceOutputStream output = new JceOutputStream();
        writeTo(output);
        dest.writeByteArray(output.toByteArray());
    }

    public static final Creator<GetConfigSwitchListReq> CREATOR = new Creator<GetConfigSwitchListReq>() {
        @Override
        public GetConfigSwitchListReq createFromParcel(Parcel dest) {
            byte[] data = dest.createByteArray();
            JceInputStream input = new JceInputStream();
            input.warp(data);
            GetConfigSwitchListReq request = new GetConfigSwitchListReq();
            request.readFrom(input);
            return request;
        }

        @Override
        public GetConfigSwitchListReq[] newArray(int size) {
            // Only allocates; the slots start as null.
            return new GetConfigSwitchListReq[size];
        }
    };
}
