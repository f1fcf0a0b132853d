/*
 * Carries a user ID, two integer codes and a string identifier as a JCE struct on tags 0 to 3, and
 * passes it through Android parcels as one JCE-encoded byte array. writeTo and readFrom must keep
 * the same tag numbers. CREATOR decodes the array written by writeToParcel into a
 * default-constructed instance through readFrom, so any tag left out on write comes back with its
 * default.
 */
package com.calnorel.wup.linkmicserverbase;

import android.os.Parcel;
import android.os.Parcelable;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;

import java.util.Arrays;

public class SytaToVirtualPropChangeNotify extends JceStruct implements
        Cloneable, Parcelable {

    /**
     * Declared in tag order: lUid is tag 0, iOp tag 1, iType tag 2 and sID tag 3.
     */
    public long lUid = 0L;
    public int iOp = 0;
    public int iType = 0;
    public String sID = "";

    /**
     * Each setter receives the field's own initializer, so a new instance holds zeros and an empty
     * sID.
     */
    public SytaToVirtualPropChangeNotify() {
        this.setLUid(this.lUid);
        this.setIOp(this.iOp);
        this.setIType(this.iType);
        this.setSID(this.sID);
    }

    public String className() {
        return "Nimo.SytaToVirtualPropChangeNotify";
    }

    /**
     * Delegates to super.clone; if that throws CloneNotSupportedException, the exception is
     * swallowed and null is returned.
     */
    @Override
    public Object clone() {
        Object o = null;
        try {
            o = super.clone();
        } catch (CloneNotSupportedException ex) {
        }
        return o;
    }

    @Override
    public void display(StringBuilder sb, int level) {
        JceDisplayer _os = new JceDisplayer(sb, level);
        _os.display(this.lUid, "lUid");
        _os.display(this.iOp, "iOp");
        _os.display(this.iType, "iType");
        _os.display(this.sID, "sID");
    }

    public int describeContents() {
        return 0;
    }

    /**
     * Requires the exact same class, then compares all four fields through JceUtil.equals.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o)
            return true;
        if (null == o || getClass() != o.getClass())
            return false;
        SytaToVirtualPropChangeNotify t = (SytaToVirtualPropChangeNotify) o;
        return (JceUtil.equals(this.lUid, t.lUid)
                && JceUtil.equals(this.iOp, t.iOp)
                && JceUtil.equals(this.iType, t.iType) && JceUtil.equals(
                this.sID, t.sID));
    }

    public String fullClassName() {
        return "com.calnorel.wup.linkmicserverbase.SytaToVirtualPropChangeNotify";
    }

    public int getIOp() {
        return this.iOp;
    }

    public int getIType() {
        return this.iType;
    }

    public long getLUid() {
        return this.lUid;
    }

    public String getSID() {
        return this.sID;
    }

    /**
     * Four slots in tag order folded by Arrays.hashCode, the same way as SytaToUserInfo.hashCode.
     */
    @Override
    public int hashCode() {

        int[] result = new int[4];
        result[0] = JceUtil.hashCode(this.lUid);
        result[1] = JceUtil.hashCode(this.iOp);
        result[2] = JceUtil.hashCode(this.iType);
        result[3] = JceUtil.hashCode(this.sID);

        return Arrays.hashCode(result);
    }

    /**
     * Numeric tags pass the current field value as the fallback when missing. sID is read without
     * passing a current value.
     */
    @Override
    public void readFrom(JceInputStream is) {
        this.setLUid((long) is.read(this.lUid, 0, false));
        this.setIOp((int) is.read(this.iOp, 1, false));
        this.setIType((int) is.read(this.iType, 2, false));
        this.setSID((String) is.readString(3, false));
    }

    public void setIOp(int iOp) {
        this.iOp = iOp;
    }

    public void setIType(int iType) {
        this.iType = iType;
    }

    public void setLUid(long lUid) {
        this.lUid = lUid;
    }

    public void setSID(String sID) {
        this.sID = sID;
    }

    /**
     * The three numbers are always written, even at 0. A null sID is skipped, so tag 3 is then
     * absent from the bytes.
     */
    @Override
    public void writeTo(JceOutputStream os) {
        os.write(this.lUid, 0);
        os.write(this.iOp, 1);
        os.write(this.iType, 2);
        if (null != this.sID) {
            os.write(this.sID, 3);
        }
    }

    /**
     * flags are not used; the whole struct becomes the single byte array that CREATOR later
     * decodes.
     */
    public void writeToParcel(Parcel out, int flags) {
        JceOutputStream _os = new JceOutputStream();
        this.writeTo(_os);
        out.writeByteArray(_os.toByteArray());
    }

    /**
     * sID may be null, and writeTo then leaves tag 3 out.
     */
    public SytaToVirtualPropChangeNotify(long lUid, int iOp, int iType,
                                          String sID) {
        this.setLUid(lUid);
        this.setIOp(iOp);
        this.setIType(iType);
        this.setSID(sID);
    }

    /**
     * Reads the byte array from the parcel, wraps it in a JceInputStream and fills a
     * default-constructed instance through readFrom.
     */
    public static final Parcelable.Creator<SytaToVirtualPropChangeNotify> CREATOR = new Parcelable.Creator<SytaToVirtualPropChangeNotify>() {
        @Override
        public SytaToVirtualPropChangeNotify createFromParcel(Parcel source) {

            byte[] _data = source.createByteArray();
            JceInputStream _is = new JceInputStream();
            _is.warp(_data);
            SytaToVirtualPropChangeNotify _result = new SytaToVirtualPropChangeNotify();
            _result.readFrom(_is);
            return _result;
        }

        @Override
        public SytaToVirtualPropChangeNotify[] newArray(int size) {
            return new SytaToVirtualPropChangeNotify[size];
        }
    };

}
