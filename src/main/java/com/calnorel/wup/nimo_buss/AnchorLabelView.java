/*
 * Holds one label record of seven fields and converts it to and from the JCE tagged binary format.
 * The tags run 0 to 6 in the order labelId, sort, labelName, labelNameLang, type, anchorLabelType,
 * timeStamp. writeTo and readFrom must keep these tags in step. writeToParcel and CREATOR carry
 * the same encoded bytes through an Android Parcel as one byte array. display, equals and hashCode
 * walk the seven fields in that same order.
 */
package com.calnorel.wup.nimo_buss;

import android.os.Parcel;
import android.os.Parcelable;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;

import java.util.Arrays;

public class AnchorLabelView extends JceStruct implements Cloneable, Parcelable {
    public int anchorLabelType = 0;
    public int labelId = 0;
    public String labelName = "";
    public String labelNameLang = "";
    public int sort = 0;
    public long timeStamp = 0;
    public int type = 0;

    /**
     * Passes each field's initializer value back through its setter, so a fresh instance holds
     * zero numbers and empty strings before readFrom overwrites them.
     */
    public AnchorLabelView() {
        setLabelId(this.labelId);
        setSort(this.sort);
        setLabelName(this.labelName);
        setLabelNameLang(this.labelNameLang);
        setType(this.type);
        setAnchorLabelType(this.anchorLabelType);
        setTimeStamp(this.timeStamp);
    }

    /**
     * Object.clone gives a shallow copy, so the clone shares the two String objects with the
     * original; that is harmless because String is immutable.
     */
    public Object clone() {
        Object obj = null;
        try {
            obj = super.clone();
        } catch (CloneNotSupportedException e) {
        }
        return obj;
    }

    public void display(StringBuilder sb, int level) {
        JceDisplayer jd = new JceDisplayer(sb, level);
        jd.display(this.labelId, "labelId");
        jd.display(this.sort, "sort");
        jd.display(this.labelName, "labelName");
        jd.display(this.labelNameLang, "labelNameLang");
        jd.display(this.type, "type");
        jd.display(this.anchorLabelType, "anchorLabelType");
        jd.display(this.timeStamp, "timeStamp");
    }

    /**
     * Compares the exact class rather than using instanceof, so a subclass instance never equals
     * an AnchorLabelView; all seven fields must match.
     */
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        AnchorLabelView other = (AnchorLabelView) o;
        if (JceUtil.equals(this.labelId, other.labelId) && JceUtil.equals(this.sort, other.sort) && JceUtil.equals(this.labelName, other.labelName) && JceUtil.equals(this.labelNameLang, other.labelNameLang) && JceUtil.equals(this.type, other.type) && JceUtil.equals(this.anchorLabelType, other.anchorLabelType) && JceUtil.equals(this.timeStamp, other.timeStamp)) {
            return true;
        }
        return false;
    }

    public int getAnchorLabelType() {
        return this.anchorLabelType;
    }

    public int getLabelId() {
        return this.labelId;
    }

    public String getLabelName() {
        return this.labelName;
    }

    public String getLabelNameLang() {
        return this.labelNameLang;
    }

    public int getSort() {
        return this.sort;
    }

    public long getTimeStamp() {
        return this.timeStamp;
    }

    public int getType() {
        return this.type;
    }

    /**
     * Combines per-field hashes in tag order with Arrays.hashCode, so objects that are equal hash
     * alike; for field hashes h0 to h6 the result is 31^7 plus the sum of each hi times 31^(6-i).
     */
    public int hashCode() {
        int[] value = new int[7];
        value[0] = JceUtil.hashCode(this.labelId);
        value[1] = JceUtil.hashCode(this.sort);
        value[2] = JceUtil.hashCode(this.labelName);
        value[3] = JceUtil.hashCode(this.labelNameLang);
        value[4] = JceUtil.hashCode(this.type);
        value[5] = JceUtil.hashCode(this.anchorLabelType);
        value[6] = JceUtil.hashCode(this.timeStamp);
        return Arrays.hashCode(value);
    }

    /**
     * Each numeric read passes the current field value as its fallback and false as the required
     * flag, so a missing tag leaves that field unchanged; the two string reads take no fallback
     * value.
     */
    public void readFrom(JceInputStream _is) {
        setLabelId(_is.read(this.labelId, 0, false));
        setSort(_is.read(this.sort, 1, false));
        setLabelName(_is.readString(2, false));
        setLabelNameLang(_is.readString(3, false));
        setType(_is.read(this.type, 4, false));
        setAnchorLabelType(_is.read(this.anchorLabelType, 5, false));
        setTimeStamp(_is.read(this.timeStamp, 6, false));
    }

    public void setAnchorLabelType(int anchorLabelType) {
        this.anchorLabelType = anchorLabelType;
    }

    public void setLabelId(int labelId) {
        this.labelId = labelId;
    }

    public void setLabelName(String labelName) {
        this.labelName = labelName;
    }

    public void setLabelNameLang(String labelNameLang) {
        this.labelNameLang = labelNameLang;
    }

    public void setSort(int sort) {
        this.sort = sort;
    }

    public void setTimeStamp(long timeStamp) {
        this.timeStamp = timeStamp;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void writeTo(JceOutputStream _os) {
        _os.write(this.labelId, 0);
        _os.write(this.sort, 1);
        // A null string is left out of the stream, so its tag is absent from the encoded bytes.
        if (this.labelName != null) {
            _os.write(this.labelName, 2);
        }
        if (this.labelNameLang != null) {
            _os.write(this.labelNameLang, 3);
        }
        _os.write(this.type, 4);
        _os.write(this.anchorLabelType, 5);
        _os.write(this.timeStamp, 6);
    }

    public int describeContents() {
        return 0;
    }

    /**
     * Encodes the whole struct with writeTo and stores the result as a single byte array; flags is
     * not consulted.
     */
    public void writeToParcel(Parcel out, int flags) {
        JceOutputStream os = new JceOutputStream();
        writeTo(os);
        out.writeByteArray(os.toByteArray());
    }

    public static final Creator<AnchorLabelView> CREATOR = new Creator<AnchorLabelView>() {
        public AnchorLabelView createFromParcel(Parcel in) {
            // Reads back the byte array written by writeToParcel and decodes it into a
            // default-constructed instance, so any numeric tag missing from the bytes keeps its
            // constructor default.
            byte[] data = in.createByteArray();
            JceInputStream is = new JceInputStream();
            is.warp(data);
            AnchorLabelView result = new AnchorLabelView();
            result.readFrom(is);
            return result;
        }

        public AnchorLabelView[] newArray(int size) {
            return new AnchorLabelView[size];
        }
    };

    /**
     * Returns the dotted module-and-struct name, distinct from the Java class name that
     * fullClassName returns.
     */
    public String className() {
        return "NimoBuss.AnchorLabelView";
    }

    public String fullClassName() {
        return "com.calnorel.wup.nimo_buss.AnchorLabelView";
    }

    /**
     * Assigns all seven fields in tag order; a null labelName or labelNameLang is accepted, and
     * writeTo then omits that tag.
     */
    public AnchorLabelView(int _labelId, int _sort, String _labelName, String _labelNameLang, int _type, int _anchorLabelType, long _timeStamp) {
        setLabelId(_labelId);
        setSort(_sort);
        setLabelName(_labelName);
        setLabelNameLang(_labelNameLang);
        setType(_type);
        setAnchorLabelType(_anchorLabelType);
        setTimeStamp(_timeStamp);
    }
}
