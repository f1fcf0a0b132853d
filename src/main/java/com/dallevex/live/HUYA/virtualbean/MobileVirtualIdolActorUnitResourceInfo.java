/*
 * Holds seven string attributes of one unit resource and converts them to and from the tagged JCE
 * binary format. writeTo emits each non-null field under tags 0 through 6, and readFrom reads the
 * same tags back, so the two methods must keep the same tag numbering. Android parceling reuses
 * this encoding: writeToParcel stores the JCE bytes as one byte array, and CREATOR rebuilds an
 * instance by running readFrom over that array. equals, hashCode and display all cover the same
 * seven fields in tag order.
 */
package com.dallevex.live.HUYA.virtualbean;

import android.os.Parcel;
import android.os.Parcelable;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;

import java.util.Arrays;

/**
 * The public fields and the get/set pairs refer to the same storage, and equals, hashCode, display
 * and writeTo read the fields directly rather than through the getters.
 */
public class MobileVirtualIdolActorUnitResourceInfo extends JceStruct implements Cloneable, Parcelable {
    /**
     * Every field starts as the empty string rather than null, so a freshly built instance passes
     * every null check in writeTo and writes all seven tags.
     */
    public String sUnitName = "";
    public String sUnitType = "";
    public String sUnitDetailType = "";
    public String sViewName = "";
    public String sUnitKey = "";
    public String sIcon = "";
    public String sModelFile = "";

    /**
     * Passes each default back through its setter. createFromParcel uses this constructor to get a
     * blank instance before readFrom fills it.
     */
    public MobileVirtualIdolActorUnitResourceInfo() {
        this.setSUnitName(this.sUnitName);
        this.setSUnitType(this.sUnitType);
        this.setSUnitDetailType(this.sUnitDetailType);
        this.setSViewName(this.sViewName);
        this.setSUnitKey(this.sUnitKey);
        this.setSIcon(this.sIcon);
        this.setSModelFile(this.sModelFile);
    }

    /**
     * Stores the arguments as given, with no checks. A field set to null here is later left out of
     * writeTo's output entirely.
     */
    public MobileVirtualIdolActorUnitResourceInfo(String sUnitName, String sUnitType, String sUnitDetailType, String sViewName, String sUnitKey, String sIcon, String sModelFile) {
        this.setSUnitName(sUnitName);
        this.setSUnitType(sUnitType);
        this.setSUnitDetailType(sUnitDetailType);
        this.setSViewName(sViewName);
        this.setSUnitKey(sUnitKey);
        this.setSIcon(sIcon);
        this.setSModelFile(sModelFile);
    }

    /**
     * Returns 0 because the parcel carries only a byte array and no file descriptors.
     */
    public int describeContents() {
        return 0;
    }

    /**
     * Returns a fixed identifier string. fullClassName returns the dotted form, and neither value
     * is derived from getClass().
     */
    public String className() {
        return "HUYA.MobileVirtualIdolActorUnitResourceInfo";
    }

    public String fullClassName() {
        return "com.duowan.HUYA.MobileVirtualIdolActorUnitResourceInfo";
    }

    /**
     * Object.clone makes a shallow copy, so the clone shares the same String instances. Because
     * the class implements Cloneable, the catch branch is not reached in practice.
     */
    public Object clone() {
        Object o = null;

        try {
            o = super.clone();
        } catch (CloneNotSupportedException e) {
        }

        return o;
    }

    /**
     * Appends each field with its label in tag order, indented according to _level.
     */
    public void display(StringBuilder _os, int _level) {
        JceDisplayer _ds = new JceDisplayer(_os, _level);
        _ds.display(this.sUnitName, "sUnitName");
        _ds.display(this.sUnitType, "sUnitType");
        _ds.display(this.sUnitDetailType, "sUnitDetailType");
        _ds.display(this.sViewName, "sViewName");
        _ds.display(this.sUnitKey, "sUnitKey");
        _ds.display(this.sIcon, "sIcon");
        _ds.display(this.sModelFile, "sModelFile");
    }

    /**
     * Requires the exact same runtime class, so an instance of a subclass never equals an instance
     * of this class. Fields are compared pair by pair through JceUtil.
     */
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (o != null && this.getClass() == o.getClass()) {
            MobileVirtualIdolActorUnitResourceInfo obj = (MobileVirtualIdolActorUnitResourceInfo) o;
            return JceUtil.equals(this.sUnitName, obj.sUnitName) && JceUtil.equals(this.sUnitType, obj.sUnitType) && JceUtil.equals(this.sUnitDetailType, obj.sUnitDetailType) && JceUtil.equals(this.sViewName, obj.sViewName) && JceUtil.equals(this.sUnitKey, obj.sUnitKey) && JceUtil.equals(this.sIcon, obj.sIcon) && JceUtil.equals(this.sModelFile, obj.sModelFile);
        } else {
            return false;
        }
    }

    /**
     * Hashes the fields in the same order that equals compares them and folds the seven values
     * with Arrays.hashCode, so equal objects get equal hashes.
     */
    public int hashCode() {
        int[] result = new int[]{
                JceUtil.hashCode(this.sUnitName),
                JceUtil.hashCode(this.sUnitType),
                JceUtil.hashCode(this.sUnitDetailType),
                JceUtil.hashCode(this.sViewName),
                JceUtil.hashCode(this.sUnitKey),
                JceUtil.hashCode(this.sIcon),
                JceUtil.hashCode(this.sModelFile)
        };
        return Arrays.hashCode(result);
    }

    /**
     * The tag numbers here must match those in writeTo. With isRequire false, a tag missing from
     * the stream does not raise an error.
     */
    public void readFrom(JceInputStream _is) {
        this.setSUnitName(_is.readString(0, false));
        this.setSUnitType(_is.readString(1, false));
        this.setSUnitDetailType(_is.readString(2, false));
        this.setSViewName(_is.readString(3, false));
        this.setSUnitKey(_is.readString(4, false));
        this.setSIcon(_is.readString(5, false));
        this.setSModelFile(_is.readString(6, false));
    }

    public void writeTo(JceOutputStream _os) {
        // A null field is skipped, so its tag is simply absent from the stream. An empty string,
        // by contrast, is still written.
        if (this.sUnitName != null) {
            _os.write(this.sUnitName, 0);
        }

        if (this.sUnitType != null) {
            _os.write(this.sUnitType, 1);
        }

        if (this.sUnitDetailType != null) {
            _os.write(this.sUnitDetailType, 2);
        }

        if (this.sViewName != null) {
            _os.write(this.sViewName, 3);
        }

        if (this.sUnitKey != null) {
            _os.write(this.sUnitKey, 4);
        }

        if (this.sIcon != null) {
            _os.write(this.sIcon, 5);
        }

        if (this.sModelFile != null) {
            _os.write(this.sModelFile, 6);
        }

    }

    public String getSUnitName() {
        return this.sUnitName;
    }

    public void setSUnitName(String sUnitName) {
        this.sUnitName = sUnitName;
    }

    public String getSUnitType() {
        return this.sUnitType;
    }

    public void setSUnitType(String sUnitType) {
        this.sUnitType = sUnitType;
    }

    public String getSUnitDetailType() {
        return this.sUnitDetailType;
    }

    public void setSUnitDetailType(String sUnitDetailType) {
        this.sUnitDetailType = sUnitDetailType;
    }

    public String getSViewName() {
        return this.sViewName;
    }

    public void setSViewName(String sViewName) {
        this.sViewName = sViewName;
    }

    public String getSUnitKey() {
        return this.sUnitKey;
    }

    public void setSUnitKey(String sUnitKey) {
        this.sUnitKey = sUnitKey;
    }

    public String getSIcon() {
        return this.sIcon;
    }

    public void setSIcon(String sIcon) {
        this.sIcon = sIcon;
    }

    public String getSModelFile() {
        return this.sModelFile;
    }

    public void setSModelFile(String sModelFile) {
        this.sModelFile = sModelFile;
    }

    /**
     * The flags argument is ignored. The whole struct travels as one byte array that
     * Parcel.writeByteArray writes with its length.
     */
    public void writeToParcel(Parcel dest, int flags) {
        JceOutputStream os = new JceOutputStream();
        this.writeTo(os);
        dest.writeByteArray(os.toByteArray());
    }

    /**
     * Reverses writeToParcel: it reads the byte array, wraps it in a JceInputStream, and decodes
     * it into a new default instance.
     */
    public static final Parcelable.Creator<MobileVirtualIdolActorUnitResourceInfo> CREATOR = new Creator<MobileVirtualIdolActorUnitResourceInfo>() {
        public MobileVirtualIdolActorUnitResourceInfo createFromParcel(Parcel source) {
            byte[] buf = source.createByteArray();
            JceInputStream is = new JceInputStream();
            is.warp(buf);
            MobileVirtualIdolActorUnitResourceInfo info = new MobileVirtualIdolActorUnitResourceInfo();
            info.readFrom(is);
            return info;
        }

        // Returns an array of nulls of the requested size, as Parcelable.Creator requires.
        public MobileVirtualIdolActorUnitResourceInfo[] newArray(int size) {
            return new MobileVirtualIdolActorUnitResourceInfo[size];
        }
    };

}
