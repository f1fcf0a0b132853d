/*
 * Holds one presenter-side red dot configuration entry as five int fields and moves it through JCE
 * tagged encoding. writeTo emits tags 0 to 4 and readFrom reads the same tags back. display prints
 * the fields, and equals and hashCode compare them. The Parcelable path reuses that encoding: it
 * wraps writeTo's bytes in a parcel and feeds them back through readFrom in CREATOR.
 */
package com.duowan.HUYA;

import android.os.Parcel;
import android.os.Parcelable;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;

import java.util.Arrays;

/*
  * 主播侧红点配置
  */
public class PresenterRedDotCfg extends JceStruct implements Cloneable, Parcelable {

    /**
     * 唯一ID
     */
    public int iId = 0;

    /**
     * 父id
     */
    public int iParentId = 0;

    /**
     * 配置版本
     */
    public int iVersion = 0;

    /**
     * 红点类型
     */
    public int iType = 0;

    /**
     * 消失条件
     */
    public int iVanishCond = 0;

    /**
     * Leaves every field at 0, which is the state CREATOR starts from before readFrom fills it.
     */
    public PresenterRedDotCfg() {
    }

    public PresenterRedDotCfg(int iId, int iParentId, int iVersion, int iType, int iVanishCond) {
        this.iId = iId;
        this.iParentId = iParentId;
        this.iVersion = iVersion;
        this.iType = iType;
        this.iVanishCond = iVanishCond;
    }

    /**
     * Object.clone copies the five ints, so the copy is independent of the original. The class
     * implements Cloneable, so super.clone does not throw and the null return is not reached.
     */
    @Override
    public Object clone() {
        Object o = null;
        try {
            o = super.clone();
        } catch (CloneNotSupportedException e) {
        }
        return o;
    }

    public String className() {
        return "HUYA.PresenterRedDotCfg";
    }

    public String fullClassName() {
        return "com.duowan.HUYA.PresenterRedDotCfg";
    }

    /**
     * Writes the whole struct as a single JCE byte array, so the parcel layout is whatever writeTo
     * produces. CREATOR must read it back with createByteArray.
     */
    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        JceOutputStream jos = new JceOutputStream();
        this.writeTo(jos);
        parcel.writeByteArray(jos.toByteArray());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<PresenterRedDotCfg> CREATOR = new Parcelable.Creator<PresenterRedDotCfg>() {
        @Override
        public PresenterRedDotCfg createFromParcel(Parcel parcel) {
            // Reads the one byte array written by writeToParcel and decodes it onto a fresh
            // default instance.
            byte[] buf = parcel.createByteArray();
            JceInputStream jis = new JceInputStream();
            jis.warp(buf);
            PresenterRedDotCfg _obj = new PresenterRedDotCfg();
            _obj.readFrom(jis);
            return _obj;
        }

        @Override
        public PresenterRedDotCfg[] newArray(int size) {
            return new PresenterRedDotCfg[size];
        }
    };

    public void display(StringBuilder sb, int l) {
        JceDisplayer _os = new JceDisplayer(sb, l);
        _os.display(this.iId, "iId");
        _os.display(this.iParentId, "iParentId");
        _os.display(this.iVersion, "iVersion");
        _os.display(this.iType, "iType");
        _os.display(this.iVanishCond, "iVanishCond");
    }

    /**
     * Using getClass rather than instanceof means a subclass instance never equals a
     * PresenterRedDotCfg. All five fields must match.
     */
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (null == o || getClass() != o.getClass()) {
            return false;
        }

        PresenterRedDotCfg t = (PresenterRedDotCfg) o;
        return (
                JceUtil.equals(this.iId, t.iId)
                        && JceUtil.equals(this.iParentId, t.iParentId)
                        && JceUtil.equals(this.iVersion, t.iVersion)
                        && JceUtil.equals(this.iType, t.iType)
                        && JceUtil.equals(this.iVanishCond, t.iVanishCond)
        );
    }

    /**
     * Hashes the same five fields that equals compares, so equal objects get equal hashes.
     */
    public int hashCode() {
        return Arrays.hashCode(new int[]{
                JceUtil.hashCode(this.iId),
                JceUtil.hashCode(this.iParentId),
                JceUtil.hashCode(this.iVersion),
                JceUtil.hashCode(this.iType),
                JceUtil.hashCode(this.iVanishCond)
        });
    }

    /**
     * Tag numbers 0 to 4 identify each field on the wire, and readFrom must use the same numbers.
     * Changing one makes data written before the change decode into the wrong field.
     */
    public void writeTo(JceOutputStream _os) {
        _os.write(this.iId, 0);
        _os.write(this.iParentId, 1);
        _os.write(this.iVersion, 2);
        _os.write(this.iType, 3);
        _os.write(this.iVanishCond, 4);
    }

    /**
     * Each read passes the current field value and false for required, so a missing tag is not an
     * error. For example, bytes holding only tag 0 set iId and leave the other four fields as they
     * were.
     */
    public void readFrom(JceInputStream _is) {
        this.iId = _is.read(this.iId, 0, false);
        this.iParentId = _is.read(this.iParentId, 1, false);
        this.iVersion = _is.read(this.iVersion, 2, false);
        this.iType = _is.read(this.iType, 3, false);
        this.iVanishCond = _is.read(this.iVanishCond, 4, false);
    }
}
