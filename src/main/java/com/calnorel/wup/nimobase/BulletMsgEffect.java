/*
 * Pairs a resource string with a long trigger value for a bullet message effect. It converts the
 * pair to and from the JCE tag-based binary format, using tag 0 for the string and tag 1 for the
 * long. Parcel transfer wraps the same JCE bytes, so writeTo, readFrom and CREATOR must agree on
 * these tags.
 */
package com.calnorel.wup.nimobase;

import android.os.Parcel;
import android.os.Parcelable;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;

import java.util.Arrays;

public class BulletMsgEffect extends JceStruct implements Cloneable, Parcelable {
    public static final Parcelable.Creator<BulletMsgEffect> CREATOR = new Parcelable.Creator<BulletMsgEffect>() {
        // Reads back the byte array from writeToParcel and decodes it through readFrom into a
        // default-constructed object.
        public BulletMsgEffect createFromParcel(Parcel _data) {
            byte[] _bs = _data.createByteArray();
            JceInputStream _is = new JceInputStream();
            _is.warp(_bs);
            BulletMsgEffect _j = new BulletMsgEffect();
            _j.readFrom(_is);
            return _j;
        }

        public BulletMsgEffect[] newArray(int _size) {
            return new BulletMsgEffect[_size];
        }
    };
    public long lTriggerCondition = 0;
    public String sResource = "";

    /**
     * Leaves sResource empty and lTriggerCondition at 0.
     */
    public BulletMsgEffect() {
        setSResource(this.sResource);
        setLTriggerCondition(this.lTriggerCondition);
    }

    public BulletMsgEffect(String sResource, long lTriggerCondition) {
        setSResource(sResource);
        setLTriggerCondition(lTriggerCondition);
    }

    public String className() {
        return "Nimo.BulletMsgEffect";
    }

    public String fullClassName() {
        return "com.calnorel.wup.nimobase.BulletMsgEffect";
    }

    public Object clone() {
        try {
            return super.clone();
        } catch (CloneNotSupportedException e) {
            return null;
        }
    }

    public void setSResource(String sResource) {
        this.sResource = sResource;
    }

    public String getSResource() {
        return this.sResource;
    }

    public void setLTriggerCondition(long lTriggerCondition) {
        this.lTriggerCondition = lTriggerCondition;
    }

    public long getLTriggerCondition() {
        return this.lTriggerCondition;
    }

    /**
     * A null sResource is skipped, so the output then holds only tag 1. The long is always
     * written.
     */
    public void writeTo(JceOutputStream _os) {
        if (this.sResource != null) {
            _os.write(this.sResource, 0);
        }
        _os.write(this.lTriggerCondition, 1);
    }

    /**
     * The long read passes its current value as the fallback with isRequire false. The string read
     * takes no fallback, so its result depends on what readString returns for a missing tag 0.
     */
    public void readFrom(JceInputStream _is) {
        setSResource(_is.readString(0, false));
        setLTriggerCondition(_is.read(this.lTriggerCondition, 1, false));
    }

    public void display(StringBuilder _os, int _level) {
        JceDisplayer _ds = new JceDisplayer(_os, _level);
        _ds.display(this.sResource, "sResource");
        _ds.display(this.lTriggerCondition, "lTriggerCondition");
    }

    /**
     * Two instances are equal only if they have the same class and matching sResource and
     * lTriggerCondition. hashCode combines the same two fields, keeping it consistent with equals.
     */
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        BulletMsgEffect other = (BulletMsgEffect) o;
        if (!JceUtil.equals(this.sResource, other.sResource) || !JceUtil.equals(this.lTriggerCondition, other.lTriggerCondition)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        return Arrays.hashCode(new int[]{JceUtil.hashCode(this.sResource), JceUtil.hashCode(this.lTriggerCondition)});
    }

    public int describeContents() {
        return 0;
    }

    /**
     * Encodes through writeTo and stores the bytes as one array, the form CREATOR expects.
     */
    public void writeToParcel(Parcel parcel, int flags) {
        JceOutputStream _os = new JceOutputStream();
        writeTo(_os);
        parcel.writeByteArray(_os.toByteArray());
    }
}
