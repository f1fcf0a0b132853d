/*
 * Holds one colour adjustment made of three ints (saturation, hue and value) and converts it to
 * and from the JCE tagged binary format, with saturation at tag 0, hue at tag 1 and value at tag
 * 2. writeTo and readFrom must keep the same mapping from tag to field, because the tags, not the
 * call order, define the wire layout. Android parceling sits on top of this: writeToParcel stores
 * the JCE bytes as one byte array, and CREATOR rebuilds a fresh instance by decoding those bytes
 * with readFrom. equals and hashCode cover the same three fields.
 */
package com.dallevex.live.HUYA.dress.jce;

import android.os.Parcel;
import android.os.Parcelable;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;

import java.util.Arrays;

public class VirtualIdolMaterialColorGroupInfo extends JceStruct implements Cloneable, Parcelable {
    public int iSaturation = 0;
    public int iHue = 0;
    public int iValue = 0;

    /**
     * Passes each field's initializer value back through its setter, so a fresh instance starts at
     * zeros, and readFrom keeps those zeros for any tag it does not find.
     */
    public VirtualIdolMaterialColorGroupInfo() {
        this.setISaturation(0);
        this.setIHue(this.iHue);
        this.setIValue(this.iValue);
    }

    public String className() {
        return "HUYA.VirtualIdolMaterialColorGroupInfo";
    }

    public String fullClassName() {
        return "com.duowan.HUYA.VirtualIdolMaterialColorGroupInfo";
    }

    /**
     * Shallow copy through Object.clone; if cloning is refused the method returns null, so callers
     * must handle a null result.
     */
    public Object clone() {
        Object o = null;

        try {
            o = super.clone();
            return o;
        } catch (CloneNotSupportedException e) {
            return o;
        }
    }

    public void display(StringBuilder _os, int _level) {
        JceDisplayer _ds = new JceDisplayer(_os, _level);
        _ds.display(this.iSaturation, "iSaturation");
        _ds.display(this.iHue, "iHue");
        _ds.display(this.iValue, "iValue");
    }

    public boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (o != null) {
            if (this.getClass() != o.getClass()) {
                return false;
            } else {
                VirtualIdolMaterialColorGroupInfo other = (VirtualIdolMaterialColorGroupInfo)o;
                // The fields are compared in the same set that hashCode combines, so instances
                // that compare equal also hash equal.
                return !JceUtil.equals(this.iSaturation, other.iSaturation)?false:(!JceUtil.equals(this.iHue, other.iHue)?false:JceUtil.equals(this.iValue, other.iValue));
            }
        } else {
            return false;
        }
    }

    public int getIHue() {
        return this.iHue;
    }

    public int getISaturation() {
        return this.iSaturation;
    }

    public int getIValue() {
        return this.iValue;
    }

    public int hashCode() {
        // Hashes are combined in the fixed order saturation, hue, value, and Arrays.hashCode
        // weighs position, so swapping two values, for example hue 1 and value 2, usually gives a
        // different hash.
        int[] arr = new int[]{JceUtil.hashCode(this.iSaturation), JceUtil.hashCode(this.iHue), JceUtil.hashCode(this.iValue)};
        return Arrays.hashCode(arr);
    }

    public void readFrom(JceInputStream _is) {
        // Each read passes the current field value as the fallback and false as "not required", so
        // a missing tag leaves that field as it was instead of failing.
        this.setISaturation(_is.read(this.iSaturation, 0, false));
        this.setIHue(_is.read(this.iHue, 1, false));
        this.setIValue(_is.read(this.iValue, 2, false));
    }

    public void setIHue(int iHue) {
        this.iHue = iHue;
    }

    public void setISaturation(int iSaturation) {
        this.iSaturation = iSaturation;
    }

    public void setIValue(int iValue) {
        this.iValue = iValue;
    }

    public void writeTo(JceOutputStream _os) {
        _os.write(this.iSaturation, 0);
        _os.write(this.iHue, 1);
        _os.write(this.iValue, 2);
    }

    public VirtualIdolMaterialColorGroupInfo(int iSaturation, int iHue, int iValue) {
        this.setISaturation(iSaturation);
        this.setIHue(iHue);
        this.setIValue(iValue);
    }

    public int describeContents() {
        return 0;
    }

    /**
     * flags is ignored; the whole struct travels as one length-prefixed byte array, which
     * createFromParcel must read back with createByteArray at the same position in the parcel.
     */
    public void writeToParcel(Parcel parcel, int flags) {
        JceOutputStream _os = new JceOutputStream();
        this.writeTo(_os);
        parcel.writeByteArray(_os.toByteArray());
    }

    public static final Creator<VirtualIdolMaterialColorGroupInfo> CREATOR = new Creator() {
        @Override
        public VirtualIdolMaterialColorGroupInfo createFromParcel(Parcel parcel) {
            byte[] _ba = parcel.createByteArray();
            JceInputStream _is = new JceInputStream();
            _is.warp(_ba);
            VirtualIdolMaterialColorGroupInfo _jce = new VirtualIdolMaterialColorGroupInfo();
            _jce.readFrom(_is);
            return _jce;
        }

        @Override
        public VirtualIdolMaterialColorGroupInfo[] newArray(int size) {
            return new VirtualIdolMaterialColorGroupInfo[size];
        }
    };
}
