/*
 * Holds one record of fifteen tagged fields (identifiers, version data, status codes and three
 * nested structs) and converts it to and from the JCE binary format. writeTo and readFrom must use
 * the same tag numbers, 0 to 14. Android parceling reuses that format: writeToParcel encodes the
 * whole record into one byte array, and CREATOR decodes that array into a fresh instance. equals
 * and hashCode cover the same fifteen fields, so records equal by value also hash alike. The three
 * static cache_ fields are shared by all instances and are touched only while decoding.
 */
package com.dallevex.anchor.MidExtQuery;

import android.os.Parcel;
import android.os.Parcelable;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;

import java.util.Arrays;

/**
 * 插件信息
 */
public class ExtMain extends JceStruct implements Cloneable, Parcelable {
    /**
     * Prototype struct shared by every instance. readFrom creates it on first use and passes it to
     * the stream for tag 10, and the struct the stream returns is what gets stored in
     * extAppCspPolicy.
     */
    static ExtAppCspPolicy cache_extAppCspPolicy;
    /**
     * Shared prototype for decoding tag 7 into extVersionDetail, created lazily by readFrom like
     * the other cache_ fields.
     */
    static ExtVersion cache_extVersionDetail;
    /**
     * Shared prototype for decoding tag 9 into inspection.
     */
    static ExtMainInspection cache_inspection;
    /**
     * Strings start as "", numbers as 0 and the three nested structs as null. writeTo leaves out
     * any string or struct that is null but always writes the numbers.
     */
    public String extUuid = "";
    public String extName = "";
    public String extFrontDomain = "";
    public long extVersionId = 0L;
    public String extVersion = "";
    public int extVersionType = 0;
    public String authorAppId = "";
    public ExtVersion extVersionDetail = null;
    public int extStatus = 0;
    public ExtMainInspection inspection = null;
    public ExtAppCspPolicy extAppCspPolicy = null;
    public int feeStatus = 0;
    public int useTag = 0;
    public String extAppStoreUrl = "";
    public String extMainType = "";

    /**
     * Runs every setter with the value its field already holds, so a new instance keeps the
     * initializer defaults: empty strings, zeros and null nested structs.
     */
    public ExtMain() {
        setExtUuid(this.extUuid);
        setExtName(this.extName);
        setExtFrontDomain(this.extFrontDomain);
        setExtVersionId(this.extVersionId);
        setExtVersion(this.extVersion);
        setExtVersionType(this.extVersionType);
        setAuthorAppId(this.authorAppId);
        setExtVersionDetail(this.extVersionDetail);
        setExtStatus(this.extStatus);
        setInspection(this.inspection);
        setExtAppCspPolicy(this.extAppCspPolicy);
        setFeeStatus(this.feeStatus);
        setUseTag(this.useTag);
        setExtAppStoreUrl(this.extAppStoreUrl);
        setExtMainType(this.extMainType);
    }

    public String getExtUuid() {
        return this.extUuid;
    }

    /**
     * Setters store the argument as given, null included. No setter copies or validates, and
     * nested structs are kept by reference.
     */
    public void setExtUuid(String extUuid) {
        this.extUuid = extUuid;
    }

    public String getExtName() {
        return this.extName;
    }

    public void setExtName(String extName) {
        this.extName = extName;
    }

    public String getExtFrontDomain() {
        return this.extFrontDomain;
    }

    public void setExtFrontDomain(String extFrontDomain) {
        this.extFrontDomain = extFrontDomain;
    }

    public long getExtVersionId() {
        return this.extVersionId;
    }

    public void setExtVersionId(long extVersionId) {
        this.extVersionId = extVersionId;
    }

    public String getExtVersion() {
        return this.extVersion;
    }

    public void setExtVersion(String extVersion) {
        this.extVersion = extVersion;
    }

    public int getExtVersionType() {
        return this.extVersionType;
    }

    public void setExtVersionType(int extVersionType) {
        this.extVersionType = extVersionType;
    }

    public String getAuthorAppId() {
        return this.authorAppId;
    }

    public void setAuthorAppId(String authorAppId) {
        this.authorAppId = authorAppId;
    }

    public ExtVersion getExtVersionDetail() {
        return this.extVersionDetail;
    }

    public void setExtVersionDetail(ExtVersion extVersion) {
        this.extVersionDetail = extVersion;
    }

    public int getExtStatus() {
        return this.extStatus;
    }

    public void setExtStatus(int extStatus) {
        this.extStatus = extStatus;
    }

    public ExtMainInspection getInspection() {
        return this.inspection;
    }

    public void setInspection(ExtMainInspection extMainInspection) {
        this.inspection = extMainInspection;
    }

    public ExtAppCspPolicy getExtAppCspPolicy() {
        return this.extAppCspPolicy;
    }

    public void setExtAppCspPolicy(ExtAppCspPolicy extAppCspPolicy) {
        this.extAppCspPolicy = extAppCspPolicy;
    }

    public int getFeeStatus() {
        return this.feeStatus;
    }

    public void setFeeStatus(int feeStatus) {
        this.feeStatus = feeStatus;
    }

    public int getUseTag() {
        return this.useTag;
    }

    public void setUseTag(int useTag) {
        this.useTag = useTag;
    }

    public String getExtAppStoreUrl() {
        return this.extAppStoreUrl;
    }

    public void setExtAppStoreUrl(String extAppStoreUrl) {
        this.extAppStoreUrl = extAppStoreUrl;
    }

    public String getExtMainType() {
        return this.extMainType;
    }

    public void setExtMainType(String extMainType) {
        this.extMainType = extMainType;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // Encodes the whole record with writeTo and stores the bytes as a single byte array, so
        // the parcel holds one length-prefixed blob; flags plays no part.
        JceOutputStream jceOutputStream = new JceOutputStream();
        writeTo(jceOutputStream);
        parcel.writeByteArray(jceOutputStream.toByteArray());
    }

    /**
     * Rebuilds records written by writeToParcel. The parcel's byte array is handed to a JCE stream
     * and decoded by readFrom into a new instance.
     */
    public static final Parcelable.Creator<ExtMain> CREATOR = new Parcelable.Creator<ExtMain>() {

        @Override // android.os.Parcelable.Creator
        public ExtMain createFromParcel(Parcel parcel) {
            byte[] createByteArray = parcel.createByteArray();
            JceInputStream jceInputStream = new JceInputStream();
            // warp gives the stream its input bytes; it must run before readFrom, which reads from
            // that buffer.
            jceInputStream.warp(createByteArray);
            ExtMain extMain = new ExtMain();
            extMain.readFrom(jceInputStream);
            return extMain;
        }

        @Override // android.os.Parcelable.Creator
        public ExtMain[] newArray(int size) {
            return new ExtMain[size];
        }
    };

    /**
     * Sets all fifteen fields in tag order. Arguments are stored as given, so null strings or
     * structs are accepted and later skipped by writeTo.
     */
    public ExtMain(String extUuid, String extName, String extFrontDomain, long extVersionId, String extVersion, int extVersionType, String authorAppId, ExtVersion extVersionDetail, int extStatus, ExtMainInspection extMainInspection, ExtAppCspPolicy extAppCspPolicy, int feeStatus, int useTag, String extAppStoreUrl, String extMainType) {
        setExtUuid(extUuid);
        setExtName(extName);
        setExtFrontDomain(extFrontDomain);
        setExtVersionId(extVersionId);
        setExtVersion(extVersion);
        setExtVersionType(extVersionType);
        setAuthorAppId(authorAppId);
        setExtVersionDetail(extVersionDetail);
        setExtStatus(extStatus);
        setInspection(extMainInspection);
        setExtAppCspPolicy(extAppCspPolicy);
        setFeeStatus(feeStatus);
        setUseTag(useTag);
        setExtAppStoreUrl(extAppStoreUrl);
        setExtMainType(extMainType);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        // Each field goes out under a fixed tag, 0 to 14 in declaration order, and readFrom reads
        // it back under the same number. Changing a tag here but not in readFrom would move values
        // between fields.
        String extUuid = this.extUuid;
        // A null string or struct is left out rather than written as empty. For example, a record
        // with extName null emits tags 0, 2, 3 and onward with no tag 1.
        if (extUuid != null) {
            jceOutputStream.write(extUuid, 0);
        }
        String extName = this.extName;
        if (extName != null) {
            jceOutputStream.write(extName, 1);
        }
        String extFrontDomain = this.extFrontDomain;
        if (extFrontDomain != null) {
            jceOutputStream.write(extFrontDomain, 2);
        }
        // Primitive fields have no null case and are always written.
        jceOutputStream.write(this.extVersionId, 3);
        String extVersion = this.extVersion;
        if (extVersion != null) {
            jceOutputStream.write(extVersion, 4);
        }
        jceOutputStream.write(this.extVersionType, 5);
        String authorAppId = this.authorAppId;
        if (authorAppId != null) {
            jceOutputStream.write(authorAppId, 6);
        }
        ExtVersion extVersionDetail = this.extVersionDetail;
        if (extVersionDetail != null) {
            // The cast to JceStruct selects the struct overload of write for the nested value.
            jceOutputStream.write((JceStruct) extVersionDetail, 7);
        }
        jceOutputStream.write(this.extStatus, 8);
        ExtMainInspection extMainInspection = this.inspection;
        if (extMainInspection != null) {
            jceOutputStream.write((JceStruct) extMainInspection, 9);
        }
        ExtAppCspPolicy extAppCspPolicy = this.extAppCspPolicy;
        if (extAppCspPolicy != null) {
            jceOutputStream.write((JceStruct) extAppCspPolicy, 10);
        }
        jceOutputStream.write(this.feeStatus, 11);
        jceOutputStream.write(this.useTag, 12);
        String extAppStoreUrl = this.extAppStoreUrl;
        if (extAppStoreUrl != null) {
            jceOutputStream.write(extAppStoreUrl, 13);
        }
        String extMainType = this.extMainType;
        if (extMainType != null) {
            jceOutputStream.write(extMainType, 14);
        }
    }

    @Override
    public void display(StringBuilder sb, int level) {
        // Appends each field with its name in tag order, passing level through to JceDisplayer;
        // used for readable dumps, not for encoding.
        JceDisplayer jceDisplayer = new JceDisplayer(sb, level);
        jceDisplayer.display(this.extUuid, "extUuid");
        jceDisplayer.display(this.extName, "extName");
        jceDisplayer.display(this.extFrontDomain, "extFrontDomain");
        jceDisplayer.display(this.extVersionId, "extVersionId");
        jceDisplayer.display(this.extVersion, "extVersion");
        jceDisplayer.display(this.extVersionType, "extVersionType");
        jceDisplayer.display(this.authorAppId, "authorAppId");
        jceDisplayer.display((JceStruct) this.extVersionDetail, "extVersionDetail");
        jceDisplayer.display(this.extStatus, "extStatus");
        jceDisplayer.display((JceStruct) this.inspection, "inspection");
        jceDisplayer.display((JceStruct) this.extAppCspPolicy, "extAppCspPolicy");
        jceDisplayer.display(this.feeStatus, "feeStatus");
        jceDisplayer.display(this.useTag, "useTag");
        jceDisplayer.display(this.extAppStoreUrl, "extAppStoreUrl");
        jceDisplayer.display(this.extMainType, "extMainType");
    }

    @Override // android.os.Parcelable
    public int describeContents() {
        // Returns 0 because the parcel carries only a byte array and no file descriptors.
        return 0;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Compares with getClass rather than instanceof, so an instance of a subclass never equals
        // a plain ExtMain.
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        ExtMain extMain = (ExtMain) obj;
        // Compares all fifteen fields by value through JceUtil, stopping at the first mismatch.
        return JceUtil.equals(this.extUuid, extMain.extUuid) && JceUtil.equals(this.extName, extMain.extName) && JceUtil.equals(this.extFrontDomain, extMain.extFrontDomain) && JceUtil.equals(this.extVersionId, extMain.extVersionId) && JceUtil.equals(this.extVersion, extMain.extVersion) && JceUtil.equals(this.extVersionType, extMain.extVersionType) && JceUtil.equals(this.authorAppId, extMain.authorAppId) && JceUtil.equals(this.extVersionDetail, extMain.extVersionDetail) && JceUtil.equals(this.extStatus, extMain.extStatus) && JceUtil.equals(this.inspection, extMain.inspection) && JceUtil.equals(this.extAppCspPolicy, extMain.extAppCspPolicy) && JceUtil.equals(this.feeStatus, extMain.feeStatus) && JceUtil.equals(this.useTag, extMain.useTag) && JceUtil.equals(this.extAppStoreUrl, extMain.extAppStoreUrl) && JceUtil.equals(this.extMainType, extMain.extMainType);
    }

    @Override
    public int hashCode() {
        // Combines the hashes of the same fifteen fields used by equals, so equal records get
        // equal hashes.
        return Arrays.hashCode(new int[]{JceUtil.hashCode(this.extUuid), JceUtil.hashCode(this.extName), JceUtil.hashCode(this.extFrontDomain), JceUtil.hashCode(this.extVersionId), JceUtil.hashCode(this.extVersion), JceUtil.hashCode(this.extVersionType), JceUtil.hashCode(this.authorAppId), JceUtil.hashCode(this.extVersionDetail), JceUtil.hashCode(this.extStatus), JceUtil.hashCode(this.inspection), JceUtil.hashCode(this.extAppCspPolicy), JceUtil.hashCode(this.feeStatus), JceUtil.hashCode(this.useTag), JceUtil.hashCode(this.extAppStoreUrl), JceUtil.hashCode(this.extMainType)});
    }

    @Override
    public Object clone() {
        try {
            // Object.clone makes a shallow copy. The strings and the three nested structs are
            // shared with the original, so changing a nested struct through the clone also changes
            // it in the source.
            return super.clone();
        } catch (CloneNotSupportedException unused) {
            // On CloneNotSupportedException the caller receives null instead of an exception.
            return null;
        }
    }

    public String className() {
        // These names are fixed literals; they do not follow getClass() or a rename of the Java
        // class or package.
        return "MidExtQuery.ExtMain";
    }

    public String fullClassName() {
        return "com.duowan.MidExtQuery.ExtMain";
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        // Reads tags 0 to 14 in the order writeTo wrote them. Every read passes false, so a
        // missing tag is not an error.
        setExtUuid(jceInputStream.readString(0, false));
        setExtName(jceInputStream.readString(1, false));
        setExtFrontDomain(jceInputStream.readString(2, false));
        // For numeric fields the current value is passed as the default, so a missing tag keeps
        // what the field held; on a new instance that is 0.
        setExtVersionId(jceInputStream.read(this.extVersionId, 3, false));
        setExtVersion(jceInputStream.readString(4, false));
        setExtVersionType(jceInputStream.read(this.extVersionType, 5, false));
        setAuthorAppId(jceInputStream.readString(6, false));
        // The shared prototype is created on the first decode of any ExtMain and reused after
        // that.
        if (cache_extVersionDetail == null) {
            cache_extVersionDetail = new ExtVersion();
        }
        // The struct the stream returns for tag 7 is cast back to ExtVersion and stored; with tag
        // 7 absent, the field takes the stream's result for a missing optional struct.
        setExtVersionDetail((ExtVersion) jceInputStream.read((JceStruct) cache_extVersionDetail, 7, false));
        setExtStatus(jceInputStream.read(this.extStatus, 8, false));
        if (cache_inspection == null) {
            cache_inspection = new ExtMainInspection();
        }
        setInspection((ExtMainInspection) jceInputStream.read((JceStruct) cache_inspection, 9, false));
        if (cache_extAppCspPolicy == null) {
            cache_extAppCspPolicy = new ExtAppCspPolicy();
        }
        setExtAppCspPolicy((ExtAppCspPolicy) jceInputStream.read((JceStruct) cache_extAppCspPolicy, 10, false));
        setFeeStatus(jceInputStream.read(this.feeStatus, 11, false));
        setUseTag(jceInputStream.read(this.useTag, 12, false));
        // String reads pass no default, so a missing string tag gives the stream's absent-tag
        // result rather than the "" initializer.
        setExtAppStoreUrl(jceInputStream.readString(13, false));
        setExtMainType(jceInputStream.readString(14, false));
    }
}
