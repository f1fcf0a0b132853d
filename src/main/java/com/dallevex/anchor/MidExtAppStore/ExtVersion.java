/*
 * Holds one extension version record as a JCE struct with twenty fields on tags 0 to 19, and moves
 * it through JCE streams and Android Parcels. writeTo and readFrom must give each field the same
 * tag, and writeToParcel and CREATOR wrap those two so that a parcel carries the struct as one JCE
 * byte array. The two static cache fields are shared by every instance and serve only as type
 * templates when the list and map fields are decoded. equals, hashCode and display each walk the
 * same twenty fields, so a field added to one must be added to all of them.
 */
package com.dallevex.anchor.MidExtAppStore;

import android.os.Parcel;
import android.os.Parcelable;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;
import com.dallevex.anchor.MidExtQuery.ExtComEndpoint;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

public class ExtVersion extends JceStruct implements Cloneable, Parcelable {
    /**
     * Type template for the endpoint list on tag 16, created on the first readFrom and then reused
     * by every instance. Its single ExtComEndpoint element gives the stream the element type.
     */
    static ArrayList<ExtComEndpoint> cacheExtEndpoints;
    /**
     * Type template for the map on tag 19, created lazily in readFrom and shared by all instances.
     * Its single entry gives the stream the Long key type and the String value type.
     */
    static Map<Long, String> cacheExtTagInfos;

    /**
     * Field initializers have already run when this body starts, so each setter stores the
     * declared default back into its own field. Strings stay "", ints stay 0, and the list and map
     * stay null.
     */
    public ExtVersion() {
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

    /**
     * Delegates to super.clone(). A CloneNotSupportedException is swallowed, and in that case null
     * is returned instead of a copy.
     */
    public Object clone()
    {
        Object o = null;
        try
        {
            o = super.clone();
        }
        catch (CloneNotSupportedException e)
        {
        }
        
        return o;
    }

    /**
     * Appends each field with its name to sb through JceDisplayer at the given indent level, in
     * tag order.
     */
    public void display(StringBuilder sb, int level) {
        JceDisplayer _os = new JceDisplayer(sb, level);
        _os.display(extVersionId, "extVersionId");
        _os.display(extName, "extName");
        _os.display(extAuthorName, "extAuthorName");
        _os.display(extVersion, "extVersion");
        _os.display(extVersionType, "extVersionType");
        _os.display(extVersionAudit, "extVersionAudit");
        _os.display(extVersionDisable, "extVersionDisable");
        _os.display(extIsEbs, "extIsEbs");
        _os.display(extEbsDomain, "extEbsDomain");
        _os.display(extTestUri, "extTestUri");
        _os.display(extResourceUrl, "extResourceUrl");
        _os.display(extBuildUrl, "extBuildUrl");
        _os.display(extLogo, "extLogo");
        _os.display(extIcon, "extIcon");
        _os.display(extBrief, "extBrief");
        _os.display(extDesc, "extDesc");
        _os.display(extEndpoints, "extEndpoints");
        _os.display(extSdkVersion, "extSdkVersion");
        _os.display(extVersionOnline, "extVersionOnline");
        _os.display(extTagInfos, "extTagInfos");
    }


    /**
     * The classes must match exactly, so a subclass instance never equals an ExtVersion even when
     * every field matches. Every field, including the list and the map, is compared through
     * JceUtil.equals.
     */
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null) return false;
        if (getClass() != o.getClass()) return false;
        ExtVersion t = (ExtVersion) o;
        return (JceUtil.equals(extVersionId, t.extVersionId)
                && JceUtil.equals(extName, t.extName)
                && JceUtil.equals(extAuthorName, t.extAuthorName)
                && JceUtil.equals(extVersion, t.extVersion)
                && JceUtil.equals(extVersionType, t.extVersionType)
                && JceUtil.equals(extVersionAudit, t.extVersionAudit)
                && JceUtil.equals(extVersionDisable, t.extVersionDisable)
                && JceUtil.equals(extIsEbs, t.extIsEbs)
                && JceUtil.equals(extEbsDomain, t.extEbsDomain)
                && JceUtil.equals(extTestUri, t.extTestUri)
                && JceUtil.equals(extResourceUrl, t.extResourceUrl)
                && JceUtil.equals(extBuildUrl, t.extBuildUrl)
                && JceUtil.equals(extLogo, t.extLogo)
                && JceUtil.equals(extIcon, t.extIcon)
                && JceUtil.equals(extBrief, t.extBrief)
                && JceUtil.equals(extDesc, t.extDesc)
                && JceUtil.equals(extEndpoints, t.extEndpoints)
                && JceUtil.equals(extSdkVersion, t.extSdkVersion)
                && JceUtil.equals(extVersionOnline, t.extVersionOnline)
                && JceUtil.equals(extTagInfos, t.extTagInfos)
        );
    }

    /**
     * Hashes the same twenty fields that equals compares and folds them with Arrays.hashCode, so
     * two structs that are equal produce the same hash.
     */
    public int hashCode() {
        int[] ret = {
          JceUtil.hashCode(extVersionId)
            , JceUtil.hashCode(extName)
            , JceUtil.hashCode(extAuthorName)
            , JceUtil.hashCode(extVersion)
            , JceUtil.hashCode(extVersionType)
            , JceUtil.hashCode(extVersionAudit)
            , JceUtil.hashCode(extVersionDisable)
            , JceUtil.hashCode(extIsEbs)
            , JceUtil.hashCode(extEbsDomain)
            , JceUtil.hashCode(extTestUri)
            , JceUtil.hashCode(extResourceUrl)
            , JceUtil.hashCode(extBuildUrl)
            , JceUtil.hashCode(extLogo)
            , JceUtil.hashCode(extIcon)
            , JceUtil.hashCode(extBrief)
            , JceUtil.hashCode(extDesc)
            , JceUtil.hashCode(extEndpoints)
            , JceUtil.hashCode(extSdkVersion)
            , JceUtil.hashCode(extVersionOnline)
            , JceUtil.hashCode(extTagInfos)};
        return Arrays.hashCode(ret);
    }

    /**
     * Returns a fixed short type name that is not derived from getClass(), so renaming or moving
     * the class leaves it unchanged.
     */
    public String className()
    {
        return "MidExtAppStore.ExtVersion";
    }


    /**
     * Reads every tag as optional (the false argument), in ascending order from 0 to 19, and
     * replaces each field through its setter. Primitive reads pass the current field value along
     * with the tag, while strings are read by tag alone.
     */
    public void readFrom(JceInputStream _is) {
        setExtVersionId(_is.read(extVersionId, 0, false));
        setExtName( _is.readString(1, false));
        setExtAuthorName( _is.readString(2, false));
        setExtVersion( _is.readString(3, false));
        setExtVersionType(_is.read(extVersionType, 4, false));
        setExtVersionAudit(_is.read(extVersionAudit, 5, false));
        setExtVersionDisable(_is.read(extVersionDisable, 6, false));
        setExtIsEbs(_is.read(extIsEbs, 7, false));
        setExtEbsDomain( _is.readString(8, false));
        setExtTestUri( _is.readString(9, false));
        setExtResourceUrl( _is.readString(10, false));
        setExtBuildUrl( _is.readString(11, false));
        setExtLogo( _is.readString(12, false));
        setExtIcon( _is.readString(13, false));
        setExtBrief( _is.readString(14, false));
        setExtDesc( _is.readString(15, false));
        // The template is built only once, so only the first decode pays the cost of creating it.
        if (null == cacheExtEndpoints) {
            cacheExtEndpoints = new ArrayList<ExtComEndpoint>();
            ExtComEndpoint tmp = new ExtComEndpoint();
            cacheExtEndpoints.add(tmp);
        }
        // The cast to ArrayList of ExtComEndpoint is unchecked. The element type comes only from
        // the template's single entry.
        setExtEndpoints((ArrayList<ExtComEndpoint>) _is.read(cacheExtEndpoints, 16, false));
        setExtSdkVersion( _is.readString(17, false));
        setExtVersionOnline(_is.read(extVersionOnline, 18, false));
        // Uses the same lazy, shared template pattern as the endpoint list, here for the
        // Long-to-String map on tag 19.
        if (null == cacheExtTagInfos) {
            cacheExtTagInfos = new HashMap<Long, String>();
            Long longKey = 0L;
            cacheExtTagInfos.put(longKey, "");
        }
        setExtTagInfos((Map<Long, String>) _is.read(cacheExtTagInfos, 19, false));
    }


    /**
     * Writes the fields in ascending tag order. The ints on tags 0, 4, 5, 6, 7 and 18 are always
     * written, and each reference field is written only when it is non-null. For example, a
     * default instance writes every string tag, because those fields are "", but omits tags 16 and
     * 19, because extEndpoints and extTagInfos start as null.
     */
    public void writeTo(JceOutputStream _os) {
        _os.write(extVersionId, 0);
        // A null field is left out, so its tag is absent from the stream. readFrom accepts this
        // because it reads every tag as optional.
        if (null != extName) {
            _os.write(extName, 1);
        }
        if (null != extAuthorName) {
            _os.write(extAuthorName, 2);
        }
        if (null != extVersion) {
            _os.write(extVersion, 3);
        }
        _os.write(extVersionType, 4);
        _os.write(extVersionAudit, 5);
        _os.write(extVersionDisable, 6);
        _os.write(extIsEbs, 7);
        if (null != extEbsDomain) {
            _os.write(extEbsDomain, 8);
        }
        if (null != extTestUri) {
            _os.write(extTestUri, 9);
        }
        if (null != extResourceUrl) {
            _os.write(extResourceUrl, 10);
        }
        if (null != extBuildUrl) {
            _os.write(extBuildUrl, 11);
        }
        if (null != extLogo) {
            _os.write(extLogo, 12);
        }
        if (null != extIcon) {
            _os.write(extIcon, 13);
        }
        if (null != extBrief) {
            _os.write(extBrief, 14);
        }
        if (null != extDesc) {
            _os.write(extDesc, 15);
        }
        if (null != extEndpoints) {
            _os.write(extEndpoints, 16);
        }
        if (null != extSdkVersion) {
            _os.write(extSdkVersion, 17);
        }
        _os.write(extVersionOnline, 18);
        if (null != extTagInfos) {
            _os.write(extTagInfos, 19);
        }
    }


    /**
     * Returns 0 because the parcel holds only a byte array and no file descriptors.
     */
    public int describeContents() {
        return 0;
    }

    /**
     * Rebuilds an instance from a parcel written by writeToParcel. It reads the byte array, points
     * a JceInputStream at it with warp, and fills a fresh default instance through readFrom.
     */
    public static final Creator<ExtVersion> CREATOR = new Creator<ExtVersion>()
    {
        public ExtVersion createFromParcel(Parcel parcel)
        {
            // Must read exactly the one byte array that writeToParcel wrote. Reading any other
            // value first would misalign the parcel.
            byte[] bytes = parcel.createByteArray();
            JceInputStream stream = new JceInputStream();
            stream.warp(bytes);
            ExtVersion version = new ExtVersion();
            version.readFrom(stream);
            return version;
        }

        public ExtVersion[] newArray(int size)
        {
            return new ExtVersion[size];
        }
    }
            ;

    /**
     * Serializes the whole struct through writeTo into a fresh JceOutputStream and writes the
     * result as a single byte array. flags is not used.
     */
    public void writeToParcel(Parcel parcel, int flags)
    {
        JceOutputStream _os = new JceOutputStream();
        this.writeTo(_os);
        parcel.writeByteArray(_os.toByteArray());
    }

    /**
     * Returns a fixed qualified name string rather than one derived from getClass(), so moving the
     * class does not change it.
     */
    public String fullClassName()
    {
        return "com.duowan.MidExtAppStore.ExtVersion";
    }

    /**
     * Stores every argument through its setter without copying, so the caller's list and map
     * become shared with this instance.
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

    public int getExtVersionId() {
        return extVersionId;
    }
    public void setExtVersionId(int extVersionId) {
        this.extVersionId = extVersionId;
    }

    public String getExtName() {
        return extName;
    }
    public void setExtName(String extName) {
        this.extName = extName;
    }

    public String getExtAuthorName() {
        return extAuthorName;
    }
    public void setExtAuthorName(String extAuthorName) {
        this.extAuthorName = extAuthorName;
    }

    public String getExtVersion() {
        return extVersion;
    }
    public void setExtVersion(String extVersion) {
        this.extVersion = extVersion;
    }

    public int getExtVersionType() {
        return extVersionType;
    }
    public void setExtVersionType(int extVersionType) {
        this.extVersionType = extVersionType;
    }

    public int getExtVersionAudit() {
        return extVersionAudit;
    }
    public void setExtVersionAudit(int extVersionAudit) {
        this.extVersionAudit = extVersionAudit;
    }

    public int getExtVersionDisable() {
        return extVersionDisable;
    }
    public void setExtVersionDisable(int extVersionDisable) {
        this.extVersionDisable = extVersionDisable;
    }

    public int getExtIsEbs() {
        return extIsEbs;
    }
    public void setExtIsEbs(int extIsEbs) {
        this.extIsEbs = extIsEbs;
    }

    public String getExtEbsDomain() {
        return extEbsDomain;
    }
    public void setExtEbsDomain(String extEbsDomain) {
        this.extEbsDomain = extEbsDomain;
    }

    public String getExtTestUri() {
        return extTestUri;
    }
    public void setExtTestUri(String extTestUri) {
        this.extTestUri = extTestUri;
    }

    public String getExtResourceUrl() {
        return extResourceUrl;
    }
    public void setExtResourceUrl(String extResourceUrl) {
        this.extResourceUrl = extResourceUrl;
    }

    public String getExtBuildUrl() {
        return extBuildUrl;
    }
    public void setExtBuildUrl(String extBuildUrl) {
        this.extBuildUrl = extBuildUrl;
    }

    public String getExtLogo() {
        return extLogo;
    }
    public void setExtLogo(String extLogo) {
        this.extLogo = extLogo;
    }

    public String getExtIcon() {
        return extIcon;
    }
    public void setExtIcon(String extIcon) {
        this.extIcon = extIcon;
    }

    public String getExtBrief() {
        return extBrief;
    }
    public void setExtBrief(String extBrief) {
        this.extBrief = extBrief;
    }

    public String getExtDesc() {
        return extDesc;
    }
    public void setExtDesc(String extDesc) {
        this.extDesc = extDesc;
    }

    /**
     * Returns the live list reference, so changes a caller makes to it appear in the next writeTo.
     */
    public ArrayList<ExtComEndpoint> getExtEndpoints() {
        return extEndpoints;
    }
    public void setExtEndpoints(ArrayList<ExtComEndpoint> extEndpoints) {
        this.extEndpoints = extEndpoints;
    }

    public String getExtSdkVersion() {
        return extSdkVersion;
    }
    public void setExtSdkVersion(String extSdkVersion) {
        this.extSdkVersion = extSdkVersion;
    }

    public int getExtVersionOnline() {
        return extVersionOnline;
    }
    public void setExtVersionOnline(int extVersionOnline) {
        this.extVersionOnline = extVersionOnline;
    }

    /**
     * Returns the live map rather than a copy. It is null unless it was set or decoded from tag
     * 19.
     */
    public Map<Long, String> getExtTagInfos() {
        return extTagInfos;
    }
    public void setExtTagInfos(Map<Long, String> extTagInfos) {
        this.extTagInfos = extTagInfos;
    }


    /**
     * Tag 0, which writeTo always writes, even when the value is 0.
     */
    public int extVersionId = 0;

    public String extName = "";

    public String extAuthorName = "";

    public String extVersion = "";

    public int extVersionType = 0;

    public int extVersionAudit = 0;

    public int extVersionDisable = 0;

    public int extIsEbs = 0;

    public String extEbsDomain = "";

    public String extTestUri = "";

    public String extResourceUrl = "";

    public String extBuildUrl = "";

    public String extLogo = "";

    public String extIcon = "";

    public String extBrief = "";

    public String extDesc = "";

    /**
     * Tag 16. It is null by default, and while it is null writeTo omits the tag.
     */
    public ArrayList<ExtComEndpoint> extEndpoints = null;

    public String extSdkVersion = "";

    /**
     * Tag 18, which writeTo always writes.
     */
    public int extVersionOnline = 0;

    /**
     * Tag 19. It is null by default, and writeTo omits it until it is set.
     */
    public Map<Long, String> extTagInfos = null;

}
