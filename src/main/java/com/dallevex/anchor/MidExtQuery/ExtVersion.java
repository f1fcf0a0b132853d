/*
 * Holds the descriptive and status data of one extension version as a Jce struct with twenty
 * tagged fields, and moves it between Jce byte streams, Android parcels, debug text and value
 * comparisons. writeTo and readFrom must use the same tag numbers, 0 to 19, for the same fields.
 * writeToParcel and CREATOR wrap that same Jce encoding in a single parcel byte array, so a parcel
 * round trip is a Jce round trip. readFrom relies on two static template collections that all
 * instances share and that are created on first use. equals, hashCode and display each walk all
 * twenty fields in tag order.
 */
package com.dallevex.anchor.MidExtQuery;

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
 * 插件基本信息
 */
public class ExtVersion extends JceStruct implements Cloneable, Parcelable {
    /**
     * Rebuilds an instance from a parcel by reading one byte array and decoding it with readFrom.
     * That array must be the one writeToParcel wrote at the same position in the parcel.
     */
    public static final Parcelable.Creator<ExtVersion> CREATOR = new Parcelable.Creator<ExtVersion>() {
        @Override
        public ExtVersion createFromParcel(Parcel parcel) {
            byte[] bytes = parcel.createByteArray();
            JceInputStream jceInputStream = new JceInputStream();
            // warp hands the bytes to the stream as its input buffer, and this must happen before
            // any read.
            jceInputStream.warp(bytes);
            // Starting from a default instance means any int tag absent from the bytes keeps 0,
            // because readFrom passes each int's current value as the fallback.
            ExtVersion jceStruct = new ExtVersion();
            jceStruct.readFrom(jceInputStream);
            return jceStruct;
        }

        @Override
        public ExtVersion[] newArray(int i) {
            // Builds an array of size i for the parcel framework; its slots start null.
            return new ExtVersion[i];
        }
    };
    /**
     * Template map that readFrom passes for tag 19. Its one entry, key 0L and value "", shows the
     * reader the key and value types. It is static, so every instance shares it; it is created on
     * the first readFrom and is not changed afterward by this class.
     */
    static Map<Long, String> cache_extTagInfos;
    /**
     * Template list for tag 16. It holds one default ExtComEndpoint as the element-type sample
     * and, like the map above, is shared by all instances.
     */
    static ArrayList<ExtComEndpoint> cache_extEndpoints;
    /**
     * 插件ID
     */
    public int extVersionId;
    /**
     * 插件名称
     */
    public String extName;
    /**
     * 插件作者
     */
    public String extAuthorName;
    /**
     * 插件版本号
     */
    public String extVersion;
    /**
     * 插件版本类型
     */
    public int extVersionType;
    /**
     * 审核状态
     */
    public int extVersionAudit;
    /**
     * 禁用状态
     */
    public int extVersionDisable;
    /**
     * 插件是否使用EBS
     */
    public int extIsEbs;
    /**
     * 插件使用的EBS域名
     */
    public String extEbsDomain;
    /**
     * 插件测试地址
     */
    public String extTestUri;
    /**
     * 编译资源地址
     */
    public String extResourceUrl;
    /**
     * 插件构建地址
     */
    public String extBuildUrl;
    /**
     * 插件logo
     */
    public String extLogo;
    /**
     * 插件icon
     */
    public String extIcon;
    /**
     * 插件简述
     */
    public String extBrief;
    /**
     * 插件描述
     */
    public String extDesc;
    /**
     * 插件使用的公共端点
     */
    public ArrayList<ExtComEndpoint> extEndpoints;
    /**
     * 插件使用的SDK
     */
    public String extSdkVersion;
    /**
     * 插件上线状态
     */
    public int extVersionOnline;
    /**
     * 插件标签信息
     */
    public Map<Long, String> extTagInfos;

    /**
     * Default state: ints are 0, strings are empty, and the endpoint list and tag map are null.
     * writeTo skips nulls but not empty strings, so a default instance encodes tags 0 to 15, 17
     * and 18 and leaves out 16 and 19.
     */
    public ExtVersion() {
        setExtVersionId(0);
        setExtName("");
        setExtAuthorName("");
        setExtVersion("");
        setExtVersionType(0);
        setExtVersionAudit(0);
        setExtVersionDisable(0);
        setExtIsEbs(0);
        setExtEbsDomain("");
        setExtTestUri("");
        setExtResourceUrl("");
        setExtBuildUrl("");
        setExtLogo("");
        setExtIcon("");
        setExtBrief("");
        setExtDesc("");
        setExtEndpoints(null);
        setExtSdkVersion("");
        setExtVersionOnline(0);
        setExtTagInfos(null);
    }

    /**
     * Stores each argument through its setter as given, with no copying or null checks. The list
     * and map therefore stay shared with the caller.
     */
    public ExtVersion(int extVersionId, String extName, String extAuthorName, String extVersion, int extVersionType, int extVersionAudit, int extVersionDisable, int extIsEbs, String extEbsDomain, String extTestUri, String extResourceUrl, String extBuildUrl, String extLogo, String extIcon, String extBrief, String extDesc, ArrayList<ExtComEndpoint> extEndpoints, String extSdkVersion, int extVersionOnline, Map<Long, String> extTagInfos) {
        setExtVersionId(extVersionId);
        setExtName(extName);
        setExtAuthorName(extAuthorName);
        setExtVersion(extVersion);
        setExtVersionType(extVersionType);
        setExtVersionAudit(extVersionAudit);
        setExtVersionDisable(extVersionDisable);
        setExtIsEbs(extIsEbs);
        setExtEbsDomain(extEbsDomain);
        setExtTestUri(extTestUri);
        setExtResourceUrl(extResourceUrl);
        setExtBuildUrl(extBuildUrl);
        setExtLogo(extLogo);
        setExtIcon(extIcon);
        setExtBrief(extBrief);
        setExtDesc(extDesc);
        setExtEndpoints(extEndpoints);
        setExtSdkVersion(extSdkVersion);
        setExtVersionOnline(extVersionOnline);
        setExtTagInfos(extTagInfos);
    }

    @Override
    public Object clone() {
        try {
            // Delegates to the superclass clone. If that throws CloneNotSupportedException, this
            // method returns null instead of passing the exception on, so callers must check for
            // null.
            return (ExtVersion) super.clone();
        } catch (CloneNotSupportedException e) {
            return null;
        }
    }

    @Override
    public void display(StringBuilder sb, int level) {
        // Appends every field, labelled with its name, to sb at the given indent level, in the
        // same order as the wire tags.
        JceDisplayer jceDisplayer = new JceDisplayer(sb, level);
        jceDisplayer.display(this.extVersionId, "extVersionId");
        jceDisplayer.display(this.extName, "extName");
        jceDisplayer.display(this.extAuthorName, "extAuthorName");
        jceDisplayer.display(this.extVersion, "extVersion");
        jceDisplayer.display(this.extVersionType, "extVersionType");
        jceDisplayer.display(this.extVersionAudit, "extVersionAudit");
        jceDisplayer.display(this.extVersionDisable, "extVersionDisable");
        jceDisplayer.display(this.extIsEbs, "extIsEbs");
        jceDisplayer.display(this.extEbsDomain, "extEbsDomain");
        jceDisplayer.display(this.extTestUri, "extTestUri");
        jceDisplayer.display(this.extResourceUrl, "extResourceUrl");
        jceDisplayer.display(this.extBuildUrl, "extBuildUrl");
        jceDisplayer.display(this.extLogo, "extLogo");
        jceDisplayer.display(this.extIcon, "extIcon");
        jceDisplayer.display(this.extBrief, "extBrief");
        jceDisplayer.display(this.extDesc, "extDesc");
        jceDisplayer.display(this.extEndpoints, "extEndpoints");
        jceDisplayer.display(this.extSdkVersion, "extSdkVersion");
        jceDisplayer.display(this.extVersionOnline, "extVersionOnline");
        // The raw Map cast makes the call pick the displayer's map overload for the tag map.
        jceDisplayer.display((Map) this.extTagInfos, "extTagInfos");
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Requires the exact same runtime class, so an instance of a subclass never equals an
        // ExtVersion.
        if (obj != null && getClass() == obj.getClass()) {
            ExtVersion jceStruct = (ExtVersion) obj;
            // True only when all twenty fields match under JceUtil.equals; the double negation is
            // just the OR of mismatches, inverted. A new field must be added here and also in
            // hashCode, display, readFrom and writeTo.
            return !(!JceUtil.equals(this.extVersionId, jceStruct.extVersionId) || !JceUtil.equals(this.extName, jceStruct.extName) || !JceUtil.equals(this.extAuthorName, jceStruct.extAuthorName) || !JceUtil.equals(this.extVersion, jceStruct.extVersion) || !JceUtil.equals(this.extVersionType, jceStruct.extVersionType) || !JceUtil.equals(this.extVersionAudit, jceStruct.extVersionAudit) || !JceUtil.equals(this.extVersionDisable, jceStruct.extVersionDisable) || !JceUtil.equals(this.extIsEbs, jceStruct.extIsEbs) || !JceUtil.equals(this.extEbsDomain, jceStruct.extEbsDomain) || !JceUtil.equals(this.extTestUri, jceStruct.extTestUri) || !JceUtil.equals(this.extResourceUrl, jceStruct.extResourceUrl) || !JceUtil.equals(this.extBuildUrl, jceStruct.extBuildUrl) || !JceUtil.equals(this.extLogo, jceStruct.extLogo) || !JceUtil.equals(this.extIcon, jceStruct.extIcon) || !JceUtil.equals(this.extBrief, jceStruct.extBrief) || !JceUtil.equals(this.extDesc, jceStruct.extDesc) || !JceUtil.equals(this.extEndpoints, jceStruct.extEndpoints) || !JceUtil.equals(this.extSdkVersion, jceStruct.extSdkVersion) || !JceUtil.equals(this.extVersionOnline, jceStruct.extVersionOnline) || !JceUtil.equals(this.extTagInfos, jceStruct.extTagInfos));
        }
        return false;
    }

    public String getExtAuthorName() {
        return this.extAuthorName;
    }

    public String getExtBrief() {
        return this.extBrief;
    }

    public String getExtBuildUrl() {
        return this.extBuildUrl;
    }

    public String getExtDesc() {
        return this.extDesc;
    }

    public String getExtEbsDomain() {
        return this.extEbsDomain;
    }

    /**
     * Returns the stored list itself, so changes made through it change this struct.
     */
    public ArrayList<ExtComEndpoint> getExtEndpoints() {
        return this.extEndpoints;
    }

    public String getExtIcon() {
        return this.extIcon;
    }

    public int getExtIsEbs() {
        return this.extIsEbs;
    }

    public String getExtLogo() {
        return this.extLogo;
    }

    public String getExtName() {
        return this.extName;
    }

    public String getExtResourceUrl() {
        return this.extResourceUrl;
    }

    public String getExtSdkVersion() {
        return this.extSdkVersion;
    }

    /**
     * Returns the stored map itself, not a copy, as the setter also keeps the caller's map.
     */
    public Map<Long, String> getExtTagInfos() {
        return this.extTagInfos;
    }

    public String getExtTestUri() {
        return this.extTestUri;
    }

    public String getExtVersion() {
        return this.extVersion;
    }

    public int getExtVersionAudit() {
        return this.extVersionAudit;
    }

    public int getExtVersionDisable() {
        return this.extVersionDisable;
    }

    public int getExtVersionId() {
        return this.extVersionId;
    }

    public int getExtVersionOnline() {
        return this.extVersionOnline;
    }

    public int getExtVersionType() {
        return this.extVersionType;
    }

    @Override
    public int hashCode() {
        // Hashes the same twenty fields that equals compares. Each is first reduced by
        // JceUtil.hashCode and the results are combined by Arrays.hashCode. Keep both field lists
        // identical so that equal structs hash alike.
        return Arrays.hashCode(new Object[]{Integer.valueOf(JceUtil.hashCode(this.extVersionId)), Integer.valueOf(JceUtil.hashCode(this.extName)), Integer.valueOf(JceUtil.hashCode(this.extAuthorName)), Integer.valueOf(JceUtil.hashCode(this.extVersion)), Integer.valueOf(JceUtil.hashCode(this.extVersionType)), Integer.valueOf(JceUtil.hashCode(this.extVersionAudit)), Integer.valueOf(JceUtil.hashCode(this.extVersionDisable)), Integer.valueOf(JceUtil.hashCode(this.extIsEbs)), Integer.valueOf(JceUtil.hashCode(this.extEbsDomain)), Integer.valueOf(JceUtil.hashCode(this.extTestUri)), Integer.valueOf(JceUtil.hashCode(this.extResourceUrl)), Integer.valueOf(JceUtil.hashCode(this.extBuildUrl)), Integer.valueOf(JceUtil.hashCode(this.extLogo)), Integer.valueOf(JceUtil.hashCode(this.extIcon)), Integer.valueOf(JceUtil.hashCode(this.extBrief)), Integer.valueOf(JceUtil.hashCode(this.extDesc)), Integer.valueOf(JceUtil.hashCode(this.extEndpoints)), Integer.valueOf(JceUtil.hashCode(this.extSdkVersion)), Integer.valueOf(JceUtil.hashCode(this.extVersionOnline)), Integer.valueOf(JceUtil.hashCode(this.extTagInfos))});
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        // Each field is read by its tag with required set to false, so a missing tag is not an
        // error, and each int passes its current value as the fallback. Example: decoding bytes
        // that lack tag 4 into a fresh instance leaves extVersionType at 0.
        setExtVersionId(jceInputStream.read(this.extVersionId, 0, false));
        // Strings get no fallback: whatever readString returns, even for an absent tag, replaces
        // the field outright.
        setExtName(jceInputStream.readString(1, false));
        setExtAuthorName(jceInputStream.readString(2, false));
        setExtVersion(jceInputStream.readString(3, false));
        setExtVersionType(jceInputStream.read(this.extVersionType, 4, false));
        setExtVersionAudit(jceInputStream.read(this.extVersionAudit, 5, false));
        setExtVersionDisable(jceInputStream.read(this.extVersionDisable, 6, false));
        setExtIsEbs(jceInputStream.read(this.extIsEbs, 7, false));
        setExtEbsDomain(jceInputStream.readString(8, false));
        setExtTestUri(jceInputStream.readString(9, false));
        setExtResourceUrl(jceInputStream.readString(10, false));
        setExtBuildUrl(jceInputStream.readString(11, false));
        setExtLogo(jceInputStream.readString(12, false));
        setExtIcon(jceInputStream.readString(13, false));
        setExtBrief(jceInputStream.readString(14, false));
        setExtDesc(jceInputStream.readString(15, false));
        // Builds the list template once; the stream reads tag 16 using its single element to learn
        // the element type.
        if (cache_extEndpoints == null) {
            cache_extEndpoints = new ArrayList<>();
            cache_extEndpoints.add(new ExtComEndpoint());
        }
        setExtEndpoints((ArrayList) jceInputStream.read(cache_extEndpoints, 16, false));
        setExtSdkVersion(jceInputStream.readString(17, false));
        setExtVersionOnline(jceInputStream.read(this.extVersionOnline, 18, false));
        // Same lazy setup for the tag map sample, which has one Long key and one String value.
        if (cache_extTagInfos == null) {
            cache_extTagInfos = new HashMap();
            cache_extTagInfos.put(0L, "");
        }
        setExtTagInfos((Map) jceInputStream.read(cache_extTagInfos, 19, false));
    }

    public void setExtAuthorName(String extAuthorName) {
        this.extAuthorName = extAuthorName;
    }

    public void setExtBrief(String extBrief) {
        this.extBrief = extBrief;
    }

    public void setExtBuildUrl(String extBuildUrl) {
        this.extBuildUrl = extBuildUrl;
    }

    public void setExtDesc(String extDesc) {
        this.extDesc = extDesc;
    }

    public void setExtEbsDomain(String extEbsDomain) {
        this.extEbsDomain = extEbsDomain;
    }

    public void setExtEndpoints(ArrayList<ExtComEndpoint> extEndpoints) {
        this.extEndpoints = extEndpoints;
    }

    public void setExtIcon(String extIcon) {
        this.extIcon = extIcon;
    }

    public void setExtIsEbs(int extIsEbs) {
        this.extIsEbs = extIsEbs;
    }

    public void setExtLogo(String extLogo) {
        this.extLogo = extLogo;
    }

    public void setExtName(String extName) {
        this.extName = extName;
    }

    public void setExtResourceUrl(String extResourceUrl) {
        this.extResourceUrl = extResourceUrl;
    }

    public void setExtSdkVersion(String extSdkVersion) {
        this.extSdkVersion = extSdkVersion;
    }

    public void setExtTagInfos(Map<Long, String> extTagInfos) {
        this.extTagInfos = extTagInfos;
    }

    public void setExtTestUri(String extTestUri) {
        this.extTestUri = extTestUri;
    }

    public void setExtVersion(String extVersion) {
        this.extVersion = extVersion;
    }

    public void setExtVersionAudit(int extVersionAudit) {
        this.extVersionAudit = extVersionAudit;
    }

    public void setExtVersionDisable(int extVersionDisable) {
        this.extVersionDisable = extVersionDisable;
    }

    public void setExtVersionId(int extVersionId) {
        this.extVersionId = extVersionId;
    }

    public void setExtVersionOnline(int extVersionOnline) {
        this.extVersionOnline = extVersionOnline;
    }

    public void setExtVersionType(int extVersionType) {
        this.extVersionType = extVersionType;
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        // Ints are always written, even when 0, so tags 0, 4, 5, 6, 7 and 18 appear in every
        // encoding.
        jceOutputStream.write(this.extVersionId, 0);
        String extName = this.extName;
        // Null object fields are skipped rather than written, which leaves their tag absent.
        // readFrom accepts this because it reads every tag as optional.
        if (extName != null) {
            jceOutputStream.write(extName, 1);
        }
        String extAuthorName = this.extAuthorName;
        if (extAuthorName != null) {
            jceOutputStream.write(extAuthorName, 2);
        }
        String extVersion = this.extVersion;
        if (extVersion != null) {
            jceOutputStream.write(extVersion, 3);
        }
        jceOutputStream.write(this.extVersionType, 4);
        jceOutputStream.write(this.extVersionAudit, 5);
        jceOutputStream.write(this.extVersionDisable, 6);
        jceOutputStream.write(this.extIsEbs, 7);
        String extEbsDomain = this.extEbsDomain;
        if (extEbsDomain != null) {
            jceOutputStream.write(extEbsDomain, 8);
        }
        String extTestUri = this.extTestUri;
        if (extTestUri != null) {
            jceOutputStream.write(extTestUri, 9);
        }
        String extResourceUrl = this.extResourceUrl;
        if (extResourceUrl != null) {
            jceOutputStream.write(extResourceUrl, 10);
        }
        String extBuildUrl = this.extBuildUrl;
        if (extBuildUrl != null) {
            jceOutputStream.write(extBuildUrl, 11);
        }
        String extLogo = this.extLogo;
        if (extLogo != null) {
            jceOutputStream.write(extLogo, 12);
        }
        String extIcon = this.extIcon;
        if (extIcon != null) {
            jceOutputStream.write(extIcon, 13);
        }
        String extBrief = this.extBrief;
        if (extBrief != null) {
            jceOutputStream.write(extBrief, 14);
        }
        String extDesc = this.extDesc;
        if (extDesc != null) {
            jceOutputStream.write(extDesc, 15);
        }
        // The list and map are written whole under tags 16 and 19. The stream encodes their
        // elements, which readFrom decodes with the matching templates.
        ArrayList<ExtComEndpoint> extEndpoints = this.extEndpoints;
        if (extEndpoints != null) {
            jceOutputStream.write(extEndpoints, 16);
        }
        String extSdkVersion = this.extSdkVersion;
        if (extSdkVersion != null) {
            jceOutputStream.write(extSdkVersion, 17);
        }
        jceOutputStream.write(this.extVersionOnline, 18);
        Map<Long, String> extTagInfos = this.extTagInfos;
        if (extTagInfos != null) {
            jceOutputStream.write(extTagInfos, 19);
        }
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // Encodes through writeTo into a fresh stream and stores the result as one byte array, the
        // exact shape CREATOR reads back; flags are not used.
        JceOutputStream jceOutputStream = new JceOutputStream();
        writeTo(jceOutputStream);
        parcel.writeByteArray(jceOutputStream.toByteArray());
    }

    @Override
    public int describeContents() {
        // Zero, because the parcel holds only a byte array and no special objects such as file
        // descriptors.
        return 0;
    }

    /**
     * Returns fixed type names as literals. They do not follow the Java package, so they cannot be
     * rebuilt from getClass.
     */
    public String fullClassName() {
        return "com.duowan.MidExtQuery.ExtVersion";
    }

    public String className() {
        return "MidExtQuery.ExtVersion";
    }
}
