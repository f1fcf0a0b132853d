/*
 * Holds a config-switch request (a BaseParam, a country code, and int language and client-type
 * codes) and converts it to and from Jce binary form under tags 0 to 3. writeTo and readFrom set
 * the wire layout. writeToParcel and CREATOR reuse those same bytes to carry instances through an
 * Android Parcel, so the Jce encoding is the only format that has to stay in step.
 */
package com.calnorel.wupbean.nimo_buss;

import android.os.Parcel;
import android.os.Parcelable;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;
import com.calnorel.wup.nimo_buss.BaseParam;

import java.util.Arrays;

public class GetConfigSwitchListReq extends JceStruct implements Cloneable, Parcelable {
    /**
     * Rebuilds an instance from the single byte array that writeToParcel stores. It feeds the
     * bytes into a JceInputStream and lets readFrom fill a fresh default object.
     */
    public static final Parcelable.Creator<GetConfigSwitchListReq> CREATOR = new Parcelable.Creator<GetConfigSwitchListReq>() {
        @Override
        public GetConfigSwitchListReq createFromParcel(Parcel parcelIn) {
            byte[] data = parcelIn.createByteArray();
            JceInputStream jis = new JceInputStream();
            GetConfigSwitchListReq result = new GetConfigSwitchListReq();
            jis.warp(data);
            result.readFrom(jis);
            return result;
        }

        @Override
        public GetConfigSwitchListReq[] newArray(int size) {
            return new GetConfigSwitchListReq[size];
        }
    };
    /**
     * Shared by every instance and created on the first readFrom. It is only handed to the stream
     * as the type template for tag 0; the struct the stream returns is what goes into baseParam.
     */
    static BaseParam cache_baseParam;
    public BaseParam baseParam = null;
    public String countryCode = "";
    public int language = 0;
    public int clientType = 0;

    /**
     * Each setter gets the field's own initializer, so a new request starts with baseParam null,
     * countryCode empty and both ints zero.
     */
    public GetConfigSwitchListReq() {
        setBaseParam(this.baseParam);
        setCountryCode(this.countryCode);
        setLanguage(this.language);
        setClientType(this.clientType);
    }

    public GetConfigSwitchListReq(BaseParam baseParam, String countryCode, int language, int clientType) {
        setBaseParam(baseParam);
        setCountryCode(countryCode);
        setLanguage(language);
        setClientType(clientType);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        // A null object field is left out of the stream, so the reader finds its tag absent. The
        // two ints below are written every time.
        if (this.baseParam != null) {
            jceOutputStream.write(this.baseParam, 0);
        }
        if (this.countryCode != null) {
            jceOutputStream.write(this.countryCode, 1);
        }
        jceOutputStream.write(this.language, 2);
        jceOutputStream.write(this.clientType, 3);
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        if (cache_baseParam == null) {
            cache_baseParam = new BaseParam();
        }
        // Tags are read in the same ascending order writeTo emits them. Each is flagged as not
        // required, so a missing tag does not stop the read.
        setBaseParam((BaseParam) jceInputStream.read(cache_baseParam, 0, false));
        setCountryCode(jceInputStream.readString(1, false));
        // The current value is passed as the fallback, so if tag 2 is absent, language keeps what
        // it held before the call.
        setLanguage(jceInputStream.read(this.language, 2, false));
        setClientType(jceInputStream.read(this.clientType, 3, false));
    }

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

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        // Goes through writeTo so the parcel holds exactly the bytes CREATOR decodes. For example,
        // countryCode null with language 1 writes tags 2 and 3, plus tag 0 if baseParam is set,
        // but no tag 1.
        JceOutputStream jos = new JceOutputStream();
        writeTo(jos);
        out.writeByteArray(jos.toByteArray());
    }

    public String className() {
        return "NimoBuss.GetConfigSwitchListReq";
    }

    public String fullClassName() {
        return "com.calnorel.wup.nimo_buss.GetConfigSwitchListReq";
    }

    @Override
    public void display(StringBuilder sb, int level) {
        JceDisplayer jd = new JceDisplayer(sb, level);
        jd.display(this.baseParam, "baseParam");
        jd.display(this.countryCode, "countryCode");
        jd.display(this.language, "language");
        jd.display(this.clientType, "clientType");
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        GetConfigSwitchListReq other = (GetConfigSwitchListReq) o;
        if (JceUtil.equals(this.baseParam, other.baseParam) && JceUtil.equals(this.countryCode, other.countryCode) && JceUtil.equals(this.language, other.language) && JceUtil.equals(this.clientType, other.clientType)) {
            return true;
        }
        return false;
    }

    @Override
    public int hashCode() {
        return Arrays.hashCode(new int[]{JceUtil.hashCode(this.baseParam), JceUtil.hashCode(this.countryCode), JceUtil.hashCode(this.language), JceUtil.hashCode(this.clientType)});
    }

    @Override
    public Object clone() {
        try {
            // Object.clone copies shallowly, so the clone shares the same BaseParam object with
            // the original.
            return super.clone();
        } catch (CloneNotSupportedException e) {
            return null;
        }
    }
}
