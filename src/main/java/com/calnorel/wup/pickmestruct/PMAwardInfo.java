/*
 * Record describing one award: a type, a name, a count, a redeem text, a list of key strings and
 * an item id, held in the JCE tagged binary format. writeTo writes the fields under tags 0 to 5,
 * and readFrom reads them from the same tags in the same order. The Parcelable methods reuse these
 * two methods by passing the JCE bytes through a Parcel byte array. A static one-element string
 * list is shared by all instances as the template for decoding tag 4.
 */
package com.calnorel.wup.pickmestruct;

import android.os.Parcel;
import android.os.Parcelable;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;

import java.util.ArrayList;
import java.util.Arrays;

public class PMAwardInfo extends JceStruct implements Cloneable, Parcelable {
    public int iAwardNum;
    public int iAwardType;
    public long lItemId;
    public String sAwardName;
    public String sRedeemWay;
    public ArrayList<String> vCDKeys;

    /**
     * Both strings default to empty rather than null, so a default instance still writes them;
     * only the key list starts as null.
     */
    public PMAwardInfo() {
        this.iAwardType = 0;
        this.sAwardName = "";
        this.iAwardNum = 0;
        this.sRedeemWay = "";
        this.vCDKeys = null;
        this.lItemId = 0;
        setIAwardType(this.iAwardType);
        setSAwardName(this.sAwardName);
        setIAwardNum(this.iAwardNum);
        setSRedeemWay(this.sRedeemWay);
        setVCDKeys(this.vCDKeys);
        setLItemId(this.lItemId);
    }

    /**
     * Every field is reset first, then each argument is stored as given, including a null string
     * or list.
     */
    public PMAwardInfo(int iAwardType, String sAwardName, int iAwardNum, String sRedeemWay, ArrayList<String> vCDKeys, long lItemId) {
        this.iAwardType = 0;
        this.sAwardName = "";
        this.iAwardNum = 0;
        this.sRedeemWay = "";
        this.vCDKeys = null;
        this.lItemId = 0;
        setIAwardType(iAwardType);
        setSAwardName(sAwardName);
        setIAwardNum(iAwardNum);
        setSRedeemWay(sRedeemWay);
        setVCDKeys(vCDKeys);
        setLItemId(lItemId);
    }

    public String className() {
        return "Nimo.PMAwardInfo";
    }

    public String fullClassName() {
        return "com.calnorel.wup.pickmestruct.PMAwardInfo";
    }

    public void setIAwardType(int iAwardType) {
        this.iAwardType = iAwardType;
    }

    public int getIAwardType() {
        return this.iAwardType;
    }

    public void setSAwardName(String sAwardName) {
        this.sAwardName = sAwardName;
    }

    public String getSAwardName() {
        return this.sAwardName;
    }

    public void setIAwardNum(int iAwardNum) {
        this.iAwardNum = iAwardNum;
    }

    public int getIAwardNum() {
        return this.iAwardNum;
    }

    public void setSRedeemWay(String sRedeemWay) {
        this.sRedeemWay = sRedeemWay;
    }

    public String getSRedeemWay() {
        return this.sRedeemWay;
    }

    public void setVCDKeys(ArrayList<String> vCDKeys) {
        this.vCDKeys = vCDKeys;
    }

    public ArrayList<String> getVCDKeys() {
        return this.vCDKeys;
    }

    public void setLItemId(long lItemId) {
        this.lItemId = lItemId;
    }

    public long getLItemId() {
        return this.lItemId;
    }

    /**
     * The int and long fields are always written. The string at tag 1, the string at tag 3 and the
     * list at tag 4 are skipped when null, so a decoder will not find those tags.
     */
    public void writeTo(JceOutputStream stream) {
        stream.write(this.iAwardType, 0);
        if (this.sAwardName != null) {
            stream.write(this.sAwardName, 1);
        }
        stream.write(this.iAwardNum, 2);
        if (this.sRedeemWay != null) {
            stream.write(this.sRedeemWay, 3);
        }
        if (this.vCDKeys != null) {
            stream.write(this.vCDKeys, 4);
        }
        stream.write(this.lItemId, 5);
    }

    public void display(StringBuilder builder, int level) {
        JceDisplayer displayer = new JceDisplayer(builder, level);
        displayer.display(this.iAwardType, "iAwardType");
        displayer.display(this.sAwardName, "sAwardName");
        displayer.display(this.iAwardNum, "iAwardNum");
        displayer.display(this.sRedeemWay, "sRedeemWay");
        displayer.display(this.vCDKeys, "vCDKeys");
        displayer.display(this.lItemId, "lItemId");
    }

    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        PMAwardInfo other = (PMAwardInfo) o;
        // Six fields are compared through JceUtil, the same six, in the same order, that hashCode
        // combines.
        if (!JceUtil.equals(this.iAwardType, other.iAwardType) || !JceUtil.equals(this.sAwardName, other.sAwardName) || !JceUtil.equals(this.iAwardNum, other.iAwardNum) || !JceUtil.equals(this.sRedeemWay, other.sRedeemWay) || !JceUtil.equals(this.vCDKeys, other.vCDKeys) || !JceUtil.equals(this.lItemId, other.lItemId)) {
            return false;
        }
        return true;
    }

    /**
     * The six field hashes feed Arrays.hashCode, which computes 31 * result + h for each one,
     * starting from 1.
     */
    public int hashCode() {
        return Arrays.hashCode(new int[]{JceUtil.hashCode(this.iAwardType), JceUtil.hashCode(this.sAwardName), JceUtil.hashCode(this.iAwardNum), JceUtil.hashCode(this.sRedeemWay), JceUtil.hashCode(this.vCDKeys), JceUtil.hashCode(this.lItemId)});
    }

    /**
     * Shared, lazily built template; its single empty string only marks the list element type as
     * String.
     */
    static ArrayList<String> cache_vCDKeys;

    /**
     * Numeric tags fall back to the field's current value when absent, so a fresh instance keeps
     * 0; the strings go through readString instead.
     */
    public void readFrom(JceInputStream stream) {
        setIAwardType(stream.read(this.iAwardType, 0, false));
        setSAwardName(stream.readString(1, false));
        setIAwardNum(stream.read(this.iAwardNum, 2, false));
        setSRedeemWay(stream.readString(3, false));
        // Built on the first read only; later reads reuse the same template.
        if (cache_vCDKeys == null) {
            cache_vCDKeys = new ArrayList<>();
            cache_vCDKeys.add("");
        }
        // The decoded list comes back as a raw ArrayList and is stored without copying.
        setVCDKeys((ArrayList) stream.read(cache_vCDKeys, 4, false));
        setLItemId(stream.read(this.lItemId, 5, false));
    }

    /**
     * Object.clone copies shallowly, so the key list is shared with the copy; null is returned if
     * cloning throws.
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

    public static final Creator<PMAwardInfo> CREATOR = new Creator<PMAwardInfo>() {
        // Restores an instance from the byte array that writeToParcel wrote, decoding it through
        // readFrom.
        public PMAwardInfo createFromParcel(Parcel source) {
            byte[] bytes = source.createByteArray();
            JceInputStream _is = new JceInputStream();
            _is.warp(bytes);
            PMAwardInfo _record = new PMAwardInfo();
            _record.readFrom(_is);
            return _record;
        }

        @Override
        public PMAwardInfo[] newArray(int size) {
            return new PMAwardInfo[size];
        }
    };

    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The Parcel holds nothing but the JCE bytes from writeTo.
        JceOutputStream _os = new JceOutputStream();
        writeTo(_os);
        byte[] bytes = _os.toByteArray();
        dest.writeByteArray(bytes);
    }
}
