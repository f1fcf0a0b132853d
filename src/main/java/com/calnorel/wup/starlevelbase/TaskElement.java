/*
 * Holds one flat task element as a Jce struct with integer and long values and three strings. It
 * supports encoding, decoding, comparison and Android Parcel transport. writeTo and readFrom use
 * tags 0 to 7, with tags 2 and 5 carrying long values, and both methods must keep the same
 * tag-to-type mapping. The struct contains no nested structs or lists, so readFrom needs no static
 * type templates. The Parcel methods wrap the Jce encoding in a single byte array.
 */
package com.calnorel.wup.starlevelbase;

import android.os.Parcel;
import android.os.Parcelable;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;

import java.util.Arrays;

public class TaskElement extends JceStruct implements Cloneable, Parcelable {
    public int iId = 0;

    public int iType = 0;

    public long lCondition = 0;

    public String sTitle = "";

    public String sDesc = "";

    public long lCurrent = 0;

    public int iMatch = 0;

    public String sIconUrl = "";

    /**
     * Passes each initializer value back through its setter, so numbers start at zero and the
     * three strings start empty rather than null.
     */
    public TaskElement() {
        setIId(this.iId);
        setIType(this.iType);
        setLCondition(this.lCondition);
        setSTitle(this.sTitle);
        setSDesc(this.sDesc);
        setLCurrent(this.lCurrent);
        setIMatch(this.iMatch);
        setSIconUrl(this.sIconUrl);
    }

    public TaskElement(int iId, int iType, long lCondition, String sTitle, String sDesc, long lCurrent, int iMatch, String sIconUrl) {
        setIId(iId);
        setIType(iType);
        setLCondition(lCondition);
        setSTitle(sTitle);
        setSDesc(sDesc);
        setLCurrent(lCurrent);
        setIMatch(iMatch);
        setSIconUrl(sIconUrl);
    }

    /**
     * Object.clone copies fields one by one, which fully separates the copy here because every
     * field is a primitive or an immutable String. Null is returned only if cloning is refused.
     */
    public Object clone() {
        try {
            return super.clone();
        } catch (CloneNotSupportedException e) {
            return null;
        }
    }

    public void display(StringBuilder sb, int l) {
        JceDisplayer _ds = new JceDisplayer(sb, l);
        _ds.display(this.iId, "iId");
        _ds.display(this.iType, "iType");
        _ds.display(this.lCondition, "lCondition");
        _ds.display(this.sTitle, "sTitle");
        _ds.display(this.sDesc, "sDesc");
        _ds.display(this.lCurrent, "lCurrent");
        _ds.display(this.iMatch, "iMatch");
        _ds.display(this.sIconUrl, "sIconUrl");
    }

    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // The getClass check means a subclass instance is never equal to a TaskElement, whatever
        // its field values.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        TaskElement t = (TaskElement) o;
        if (JceUtil.equals(this.iId, t.iId) && JceUtil.equals(this.iType, t.iType) && JceUtil.equals(this.lCondition, t.lCondition) && JceUtil.equals(this.sTitle, t.sTitle) && JceUtil.equals(this.sDesc, t.sDesc) && JceUtil.equals(this.lCurrent, t.lCurrent) && JceUtil.equals(this.iMatch, t.iMatch) && JceUtil.equals(this.sIconUrl, t.sIconUrl)) {
            return true;
        }
        return false;
    }

    public int getIId() {
        return this.iId;
    }

    public void setIId(int iId) {
        this.iId = iId;
    }

    public int getIType() {
        return this.iType;
    }

    public void setIType(int iType) {
        this.iType = iType;
    }

    public long getLCondition() {
        return this.lCondition;
    }

    public void setLCondition(long lCondition) {
        this.lCondition = lCondition;
    }

    public String getSTitle() {
        return this.sTitle;
    }

    public void setSTitle(String sTitle) {
        this.sTitle = sTitle;
    }

    public String getSDesc() {
        return this.sDesc;
    }

    public void setSDesc(String sDesc) {
        this.sDesc = sDesc;
    }

    public long getLCurrent() {
        return this.lCurrent;
    }

    public void setLCurrent(long lCurrent) {
        this.lCurrent = lCurrent;
    }

    public int getIMatch() {
        return this.iMatch;
    }

    public void setIMatch(int iMatch) {
        this.iMatch = iMatch;
    }

    public String getSIconUrl() {
        return this.sIconUrl;
    }

    public void setSIconUrl(String sIconUrl) {
        this.sIconUrl = sIconUrl;
    }

    @Override
    public int hashCode() {
        // Hashes the same eight fields that equals compares, so equal elements produce equal hash
        // codes.
        return Arrays.hashCode(new int[]{JceUtil.hashCode(this.iId), JceUtil.hashCode(this.iType), JceUtil.hashCode(this.lCondition), JceUtil.hashCode(this.sTitle), JceUtil.hashCode(this.sDesc), JceUtil.hashCode(this.lCurrent), JceUtil.hashCode(this.iMatch), JceUtil.hashCode(this.sIconUrl)});
    }

    /**
     * Reads tags 0 to 7 in the order writeTo emits them. Each numeric read gets the field's
     * current value as the fallback for a missing tag.
     */
    public void readFrom(JceInputStream _is) {
        setIId(_is.read(this.iId, 0, false));
        setIType(_is.read(this.iType, 1, false));
        setLCondition(_is.read(this.lCondition, 2, false));
        // Unlike the numeric reads, readString takes no fallback value.
        setSTitle(_is.readString(3, false));
        setSDesc(_is.readString(4, false));
        setLCurrent(_is.read(this.lCurrent, 5, false));
        setIMatch(_is.read(this.iMatch, 6, false));
        setSIconUrl(_is.readString(7, false));
    }

    /**
     * Numeric fields are always written, and a null string is omitted. If all three strings are
     * null, only tags 0, 1, 2, 5 and 6 are written.
     */
    public void writeTo(JceOutputStream _os) {
        _os.write(this.iId, 0);
        _os.write(this.iType, 1);
        _os.write(this.lCondition, 2);
        if (this.sTitle != null) {
            _os.write(this.sTitle, 3);
        }
        if (this.sDesc != null) {
            _os.write(this.sDesc, 4);
        }
        _os.write(this.lCurrent, 5);
        _os.write(this.iMatch, 6);
        if (this.sIconUrl != null) {
            _os.write(this.sIconUrl, 7);
        }
    }

    public String fullClassName() {
        return "com.calnorel.wup.starlevelbase.TaskElement";
    }

    public String className() {
        // Returns the struct's short dotted name, which differs from the Java path given by
        // fullClassName.
        return "Nimo.TaskElement";
    }

    public int describeContents() {
        return 0;
    }

    /**
     * Writes the Jce encoding into the Parcel as one byte array; the flag argument is ignored.
     */
    public void writeToParcel(Parcel parcel, int flag) {
        JceOutputStream _os = new JceOutputStream();
        writeTo(_os);
        parcel.writeByteArray(_os.toByteArray());
    }

    public static final Creator<TaskElement> CREATOR = new Creator<TaskElement>() {
        // Turns the byte array written by writeToParcel back into a TaskElement by wrapping it in
        // a Jce input stream and calling readFrom on a default instance. Numeric tags absent from
        // the bytes leave zeros in place.
        public TaskElement createFromParcel(Parcel parcel) {
            byte[] _os = parcel.createByteArray();
            JceInputStream _is = new JceInputStream();
            _is.warp(_os);
            TaskElement _jce_ret = new TaskElement();
            _jce_ret.readFrom(_is);
            return _jce_ret;
        }

        // Returns an array of the requested size with every slot null, for the Parcelable
        // machinery to fill.
        public TaskElement[] newArray(int size) {
            return new TaskElement[size];
        }
    };
}
