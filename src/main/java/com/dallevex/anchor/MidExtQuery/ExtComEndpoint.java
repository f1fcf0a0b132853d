/*
 * Holds one endpoint's description as a JCE struct with thirteen tagged fields, three of which are
 * nested structs or lists. writeTo and readFrom define the wire format: writeTo emits tags 0 to 12
 * in ascending order, and readFrom reads them back in the same order. The Parcelable path reuses
 * both methods by storing the JCE bytes as a single Parcel byte array. Three static cache_
 * prototypes, shared by every instance, tell the input stream which nested types to decode.
 * equals, hashCode and display all walk the same thirteen fields, so a new field has to be added
 * to each of them and to both stream methods.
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

public class ExtComEndpoint extends JceStruct implements Cloneable, Parcelable {
    /**
     * Prototype passed to the input stream at tag 9 so it decodes an EndpointGameInfo; it is
     * created on the first readFrom and then shared by all instances.
     */
    static EndpointGameInfo cache_extGameInfo;
    /**
     * Prototype list for tag 10; its single EndpointSource element gives the stream the element
     * type to decode.
     */
    static ArrayList<EndpointSource> cache_sourceList;
    /**
     * Prototype for tag 7, decoded as an ExtTypeAuthority, with the same lazy, shared setup as the
     * other caches.
     */
    static ExtTypeAuthority cache_typeAuthority;
    /**
     * Rebuilds an instance from a Parcel by taking the byte array written by writeToParcel and
     * decoding it with readFrom, so both sides must keep the same byte-array-then-JCE layout.
     */
    public static final Creator<ExtComEndpoint> CREATOR = new Creator<ExtComEndpoint>() {
        public ExtComEndpoint createFromParcel(Parcel source) {
            byte[] bytes = source.createByteArray();
            JceInputStream is = new JceInputStream();
            is.warp(bytes);
            ExtComEndpoint r = new ExtComEndpoint();
            r.readFrom(is);
            return r;
        }

        public ExtComEndpoint[] newArray(int size) {
            return new ExtComEndpoint[size];
        }
    };
    /**
     * Fields are declared in a different order from their tags. The tag numbers in writeTo and
     * readFrom, not this order, define the wire layout; for example, endpointType is tag 1 and
     * extGameInfo is tag 9.
     */
    public String endpointType = "";
    public EndpointGameInfo extGameInfo = null;
    public int extEndpointId = 0;
    public String extType = "";
    public String extConfig = "";
    public String extViewerPath = "";
    public String extAnchorViewerPath = "";
    public String extTechType = "";
    public int extUserType = 0;
    public int showForm = 0;
    public int isAnchorTag = 0;
    /**
     * The nested fields default to null, and writeTo omits any tag whose field is null.
     */
    public ArrayList<EndpointSource> sourceList = null;
    public ExtTypeAuthority typeAuthority = null;

    /**
     * Each setter receives the field's own initializer, so a fresh instance has empty strings,
     * zero ints and null nested values.
     */
    public ExtComEndpoint() {
        setExtEndpointId(this.extEndpointId);
        setEndpointType(this.endpointType);
        setExtType(this.extType);
        setExtUserType(this.extUserType);
        setExtViewerPath(this.extViewerPath);
        setExtAnchorViewerPath(this.extAnchorViewerPath);
        setExtConfig(this.extConfig);
        setTypeAuthority(this.typeAuthority);
        setExtTechType(this.extTechType);
        setExtGameInfo(this.extGameInfo);
        setSourceList(this.sourceList);
        setShowForm(this.showForm);
        setIsAnchorTag(this.isAnchorTag);
    }

    public ExtComEndpoint(int extEndpointId, String endpointType, String extType, int extUserType, String extViewerPath, String extAnchorViewerPath, String extConfig, ExtTypeAuthority typeAuthority, String extTechType, EndpointGameInfo extGameInfo, ArrayList<EndpointSource> sourceList, int showForm, int isAnchorTag) {
        setExtEndpointId(extEndpointId);
        setEndpointType(endpointType);
        setExtType(extType);
        setExtUserType(extUserType);
        setExtViewerPath(extViewerPath);
        setExtAnchorViewerPath(extAnchorViewerPath);
        setExtConfig(extConfig);
        setTypeAuthority(typeAuthority);
        setExtTechType(extTechType);
        setExtGameInfo(extGameInfo);
        setSourceList(sourceList);
        setShowForm(showForm);
        setIsAnchorTag(isAnchorTag);
    }

    /**
     * No file descriptors are involved, since the whole state travels as one byte array.
     */
    public int describeContents() {
        return 0;
    }

    /**
     * Prints the fields in tag order 0 to 12, each labelled by name, at the given indent level.
     */
    public void display(StringBuilder _os, int _level) {
        JceDisplayer _ds = new JceDisplayer(_os, _level);
        _ds.display(this.extEndpointId, "extEndpointId");
        _ds.display(this.endpointType, "endpointType");
        _ds.display(this.extType, "extType");
        _ds.display(this.extUserType, "extUserType");
        _ds.display(this.extViewerPath, "extViewerPath");
        _ds.display(this.extAnchorViewerPath, "extAnchorViewerPath");
        _ds.display(this.extConfig, "extConfig");
        _ds.display(this.typeAuthority, "typeAuthority");
        _ds.display(this.extTechType, "extTechType");
        _ds.display(this.extGameInfo, "extGameInfo");
        _ds.display(this.sourceList, "sourceList");
        _ds.display(this.showForm, "showForm");
        _ds.display(this.isAnchorTag, "isAnchorTag");
    }

    /**
     * Uses getClass rather than instanceof, so a subclass instance never equals an ExtComEndpoint;
     * otherwise every one of the thirteen fields must match through JceUtil.equals.
     */
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        ExtComEndpoint that = (ExtComEndpoint) o;
        if (JceUtil.equals(this.extEndpointId, that.extEndpointId) && JceUtil.equals(this.endpointType, that.endpointType) && JceUtil.equals(this.extType, that.extType) && JceUtil.equals(this.extUserType, that.extUserType) && JceUtil.equals(this.extViewerPath, that.extViewerPath) && JceUtil.equals(this.extAnchorViewerPath, that.extAnchorViewerPath) && JceUtil.equals(this.extConfig, that.extConfig) && JceUtil.equals(this.typeAuthority, that.typeAuthority) && JceUtil.equals(this.extTechType, that.extTechType) && JceUtil.equals(this.extGameInfo, that.extGameInfo) && JceUtil.equals(this.sourceList, that.sourceList) && JceUtil.equals(this.showForm, that.showForm) && JceUtil.equals(this.isAnchorTag, that.isAnchorTag)) {
            return true;
        }
        return false;
    }

    public String getEndpointType() {
        return this.endpointType;
    }

    public String getExtAnchorViewerPath() {
        return this.extAnchorViewerPath;
    }

    public String getExtConfig() {
        return this.extConfig;
    }

    public int getExtEndpointId() {
        return this.extEndpointId;
    }

    public EndpointGameInfo getExtGameInfo() {
        return this.extGameInfo;
    }

    public String getExtTechType() {
        return this.extTechType;
    }

    public String getExtType() {
        return this.extType;
    }

    public int getExtUserType() {
        return this.extUserType;
    }

    public String getExtViewerPath() {
        return this.extViewerPath;
    }

    public int getIsAnchorTag() {
        return this.isAnchorTag;
    }

    public int getShowForm() {
        return this.showForm;
    }

    public ArrayList<EndpointSource> getSourceList() {
        return this.sourceList;
    }

    public ExtTypeAuthority getTypeAuthority() {
        return this.typeAuthority;
    }

    /**
     * Hashes the same thirteen fields that equals compares, in tag order, so equal instances
     * produce equal hashes.
     */
    public int hashCode() {
        return Arrays.hashCode(new int[]{JceUtil.hashCode(this.extEndpointId), JceUtil.hashCode(this.endpointType), JceUtil.hashCode(this.extType), JceUtil.hashCode(this.extUserType), JceUtil.hashCode(this.extViewerPath), JceUtil.hashCode(this.extAnchorViewerPath), JceUtil.hashCode(this.extConfig), JceUtil.hashCode(this.typeAuthority), JceUtil.hashCode(this.extTechType), JceUtil.hashCode(this.extGameInfo), JceUtil.hashCode(this.sourceList), JceUtil.hashCode(this.showForm), JceUtil.hashCode(this.isAnchorTag)});
    }

    /**
     * Reads tags 0 to 12 in ascending order, matching writeTo, and every read passes false, so no
     * tag is mandatory. Each int read passes the field's current value as its default, so a
     * missing tag leaves that field unchanged; for example, on a fresh instance with tag 3 absent,
     * extUserType stays 0.
     */
    public void readFrom(JceInputStream _is) {
        setExtEndpointId(_is.read(this.extEndpointId, 0, false));
        setEndpointType(_is.readString(1, false));
        setExtType(_is.readString(2, false));
        setExtUserType(_is.read(this.extUserType, 3, false));
        setExtViewerPath(_is.readString(4, false));
        setExtAnchorViewerPath(_is.readString(5, false));
        setExtConfig(_is.readString(6, false));
        // Created only on the first readFrom, so the prototype exists before the stream needs it
        // at tag 7.
        if (cache_typeAuthority == null) {
            cache_typeAuthority = new ExtTypeAuthority();
        }
        setTypeAuthority((ExtTypeAuthority) _is.read(cache_typeAuthority, 7, false));
        setExtTechType(_is.readString(8, false));
        if (cache_extGameInfo == null) {
            cache_extGameInfo = new EndpointGameInfo();
        }
        setExtGameInfo((EndpointGameInfo) _is.read(cache_extGameInfo, 9, false));
        // The one-element list is the stream's template, and its element shows the type each list
        // entry is decoded as.
        if (cache_sourceList == null) {
            cache_sourceList = new ArrayList<>();
            cache_sourceList.add(new EndpointSource());
        }
        setSourceList((ArrayList) _is.read(cache_sourceList, 10, false));
        setShowForm(_is.read(this.showForm, 11, false));
        setIsAnchorTag(_is.read(this.isAnchorTag, 12, false));
    }

    public void setEndpointType(String endpointType) {
        this.endpointType = endpointType;
    }

    public void setExtAnchorViewerPath(String extAnchorViewerPath) {
        this.extAnchorViewerPath = extAnchorViewerPath;
    }

    public void setExtConfig(String extConfig) {
        this.extConfig = extConfig;
    }

    public void setExtEndpointId(int extEndpointId) {
        this.extEndpointId = extEndpointId;
    }

    public void setExtGameInfo(EndpointGameInfo endpointGameInfo) {
        this.extGameInfo = endpointGameInfo;
    }

    public void setExtTechType(String extTechType) {
        this.extTechType = extTechType;
    }

    public void setExtType(String extType) {
        this.extType = extType;
    }

    public void setExtUserType(int extUserType) {
        this.extUserType = extUserType;
    }

    public void setExtViewerPath(String extViewerPath) {
        this.extViewerPath = extViewerPath;
    }

    public void setIsAnchorTag(int isAnchorTag) {
        this.isAnchorTag = isAnchorTag;
    }

    public void setShowForm(int showForm) {
        this.showForm = showForm;
    }

    public void setSourceList(ArrayList<EndpointSource> sourceList) {
        this.sourceList = sourceList;
    }

    public void setTypeAuthority(ExtTypeAuthority extTypeAuthority) {
        this.typeAuthority = extTypeAuthority;
    }

    /**
     * Encodes the struct with writeTo into a fresh JceOutputStream and stores the bytes as one
     * array; flags are not used.
     */
    public void writeToParcel(Parcel out, int flags) {
        JceOutputStream jos = new JceOutputStream();
        writeTo(jos);
        out.writeByteArray(jos.toByteArray());
    }

    /**
     * The int fields at tags 0, 3, 11 and 12 are always written. Each string, struct or list tag
     * is written only when its field is non-null, so a null field leaves a gap that readFrom
     * treats as absent.
     */
    public void writeTo(JceOutputStream _os) {
        _os.write(this.extEndpointId, 0);
        String endpointType = this.endpointType;
        if (endpointType != null) {
            _os.write(endpointType, 1);
        }
        String extType = this.extType;
        if (extType != null) {
            _os.write(extType, 2);
        }
        _os.write(this.extUserType, 3);
        String extViewerPath = this.extViewerPath;
        if (extViewerPath != null) {
            _os.write(extViewerPath, 4);
        }
        String extAnchorViewerPath = this.extAnchorViewerPath;
        if (extAnchorViewerPath != null) {
            _os.write(extAnchorViewerPath, 5);
        }
        String extConfig = this.extConfig;
        if (extConfig != null) {
            _os.write(extConfig, 6);
        }
        ExtTypeAuthority extTypeAuthority = this.typeAuthority;
        if (extTypeAuthority != null) {
            _os.write(extTypeAuthority, 7);
        }
        String extTechType = this.extTechType;
        if (extTechType != null) {
            _os.write(extTechType, 8);
        }
        EndpointGameInfo endpointGameInfo = this.extGameInfo;
        if (endpointGameInfo != null) {
            _os.write(endpointGameInfo, 9);
        }
        ArrayList<EndpointSource> sourceList = this.sourceList;
        if (sourceList != null) {
            _os.write(sourceList, 10);
        }
        _os.write(this.showForm, 11);
        _os.write(this.isAnchorTag, 12);
    }

    /**
     * Delegates to super.clone and returns null instead of throwing if cloning is refused; nested
     * objects are not copied here.
     */
    public Object clone() {
        try {
            return super.clone();
        } catch (CloneNotSupportedException e) {
            return null;
        }
    }

    /**
     * Fixed names the struct reports for itself; they are literal strings and do not follow the
     * Java package of this class.
     */
    public String className() {
        return "MidExtQuery.ExtComEndpoint";
    }

    public String fullClassName() {
        return "com.duowan.MidExtQuery.ExtComEndpoint";
    }
}
