/*
 * Award entry struct with an award type code, a string-to-string name map and two integer amounts,
 * num and count, stored under JCE tags 0 to 3. Parceling goes through those same bytes:
 * writeToParcel stores what writeTo produces and CREATOR decodes them with readFrom into a new
 * instance. readFrom uses a static one-entry map as a template so the reader knows tag 1 holds
 * String keys and values. equals, hashCode and display each cover all four fields in tag order.
 */
package com.calnorel.wup.interactivegiftservant;

import android.os.Parcel;
import android.os.Parcelable;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;

import java.util.HashMap;
import java.util.Map;

public class IGAwardInfo extends JceStruct implements Cloneable, Parcelable {

    public static final Creator<IGAwardInfo> CREATOR = new Creator<IGAwardInfo>() {
        @Override
        public IGAwardInfo createFromParcel(Parcel parcel) {
            byte[] bytes = parcel.createByteArray();
            JceInputStream input = new JceInputStream();
            input.warp(bytes);
            IGAwardInfo req = new IGAwardInfo();
            req.readFrom(input);
            return req;
        }

        @Override
        public IGAwardInfo[] newArray(int size) {
            return new IGAwardInfo[size];
        }
    };
    public int iAwardCount = 0;
    public int iAwardNum = 0;
    public int iAwardType = 0;
    public Map<String, String> tAwardName = null;

    /**
     * Each setter receives the field's own initializer, so a new entry has three zeros and a null
     * name map.
     */
    public IGAwardInfo() {
        this.setIAwardType(this.iAwardType);
        this.setTAwardName(this.tAwardName);
        this.setIAwardNum(this.iAwardNum);
        this.setIAwardCount(this.iAwardCount);
    }

    public String className() {
        return "Nimo.IGAwardInfo";
    }

    public String fullClassName() {
        return "com.calnorel.wup.interactivegiftservant.IGAwardInfo";
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        JceOutputStream output = new JceOutputStream();
        this.writeTo(output);
        parcel.writeByteArray(output.toByteArray());
    }

    public Object clone() {
        Object o = null;
        try {
            // Shallow copy: the clone and the original share one tAwardName map, so changing
            // entries through either one shows in both.
            o = super.clone();
        } catch (CloneNotSupportedException e) {
        }
        return o;
    }

    public void display(StringBuilder sb, int level) {
        JceDisplayer display = new JceDisplayer(sb, level);
        display.display(this.iAwardType, "iAwardType");
        display.display(this.tAwardName, "tAwardName");
        display.display(this.iAwardNum, "iAwardNum");
        display.display(this.iAwardCount, "iAwardCount");
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj)
            return true;
        if (obj == null)
            return false;
        if (getClass() != obj.getClass())
            return false;
        IGAwardInfo other = (IGAwardInfo) obj;
        return JceUtil.equals(this.iAwardType, other.iAwardType) && JceUtil.equals(this.tAwardName, other.tAwardName) && JceUtil.equals(this.iAwardNum, other.iAwardNum) && JceUtil.equals(this.iAwardCount, other.iAwardCount);
    }

    public int getIAwardCount() {
        return this.iAwardCount;
    }

    public int getIAwardNum() {
        return this.iAwardNum;
    }

    public int getIAwardType() {
        return this.iAwardType;
    }

    public Map<String, String> getTAwardName() {
        return this.tAwardName;
    }

    @Override
    public int hashCode() {
        final int prime = 31;
        int result = 1;
        // Uses the same four fields that equals compares, so equal entries produce equal hashes.
        result = prime * result + JceUtil.hashCode(this.iAwardType);
        result = prime * result + JceUtil.hashCode(this.tAwardName);
        result = prime * result + JceUtil.hashCode(this.iAwardNum);
        result = prime * result + JceUtil.hashCode(this.iAwardCount);
        return result;
    }

    public void readFrom(JceInputStream input) {
        this.setIAwardType(input.read(this.iAwardType, 0, false));
        // The one-entry String-to-String map only tells the reader the key and value types of tag
        // 1; it is built on the first read and shared by every instance.
        if (cache_tAwardName == null) {
            cache_tAwardName = new HashMap();
            cache_tAwardName.put("", "");
        }
        this.setTAwardName((Map) input.read(cache_tAwardName, 1, false));
        // Tags 2 and 3 pass the current counts as defaults, so missing tags leave them unchanged.
        this.setIAwardNum(input.read(this.iAwardNum, 2, false));
        this.setIAwardCount(input.read(this.iAwardCount, 3, false));
    }

    public void setIAwardCount(int iAwardCount) {
        this.iAwardCount = iAwardCount;
    }

    public void setIAwardNum(int iAwardNum) {
        this.iAwardNum = iAwardNum;
    }

    public void setIAwardType(int iAwardType) {
        this.iAwardType = iAwardType;
    }

    public void setTAwardName(Map<String, String> tAwardName) {
        this.tAwardName = tAwardName;
    }

    public void writeTo(JceOutputStream output) {
        output.write(this.iAwardType, 0);
        // A null name map is omitted, leaving tag 1 absent; the three integers are written every
        // time.
        if (this.tAwardName != null)
            output.write(this.tAwardName, 1);
        output.write(this.iAwardNum, 2);
        output.write(this.iAwardCount, 3);
    }

    /**
     * Sets the fields in tag order 0 to 3, matching writeTo.
     */
    public IGAwardInfo(final int iAwardType, final Map<String, String> tAwardName, final int iAwardNum, final int iAwardCount) {
        this.setIAwardType(iAwardType);
        this.setTAwardName(tAwardName);
        this.setIAwardNum(iAwardNum);
        this.setIAwardCount(iAwardCount);
    }

    /**
     * Holds only the type template that readFrom builds lazily, never decoded award names.
     */
    static Map<String, String> cache_tAwardName;
}
