/*
 * Carries the single integer iCode of the reply to an add-light-up request and moves it through
 * the JCE tagged format under tag 0. The Parcel path wraps those same encoded bytes. equals,
 * hashCode and display look only at iCode.
 */
package com.calnorel.wup.decorationlightup;

import android.os.Parcel;
import android.os.Parcelable;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;

import java.util.Arrays;

public class AddDecorationLightUpRsp extends JceStruct implements Cloneable, Parcelable {
    /**
     * Decodes a Parcel by reading back the byte array that writeToParcel wrote and running it
     * through readFrom on a new instance.
     */
    public static final Creator<AddDecorationLightUpRsp> CREATOR = new Creator<AddDecorationLightUpRsp>() {
        @Override
        public AddDecorationLightUpRsp createFromParcel(Parcel parcel) {
            byte[] buf = parcel.createByteArray();
            JceInputStream jis = new JceInputStream();
            jis.warp(buf);
            AddDecorationLightUpRsp decorationLightUpRsp = new AddDecorationLightUpRsp();
            decorationLightUpRsp.readFrom(jis);
            return decorationLightUpRsp;
        }

        @Override
        public AddDecorationLightUpRsp[] newArray(int size) {
            return new AddDecorationLightUpRsp[size];
        }
    };
    public int iCode = 0;

    public AddDecorationLightUpRsp(int iCode) {
        setICode(iCode);
    }

    /**
     * Re-assigns iCode its initial 0 through the setter; CREATOR uses this constructor before
     * decoding.
     */
    public AddDecorationLightUpRsp() {
        setICode(this.iCode);
    }

    @Override
    public Object clone() {
        Object o = null;
        try {
            // Object.clone makes a field copy. The catch branch would return null, but it is not
            // reached because the class implements Cloneable.
            o = super.clone();
            return o;
        } catch (CloneNotSupportedException e) {
            return o;
        }
    }

    public String className() {
        return "Nimo.AddDecorationLightUpRsp";
    }

    public String fullClassName() {
        return "com.calnorel.wup.decorationlightup.AddDecorationLightUpRsp";
    }

    @Override
    public void display(StringBuilder sb, int level) {
        new JceDisplayer(sb, level).display(this.iCode, "iCode");
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        return JceUtil.equals(this.iCode, ((AddDecorationLightUpRsp) o).iCode);
    }

    @Override
    public int hashCode() {
        return Arrays.hashCode(new int[]{JceUtil.hashCode(this.iCode)});
    }

    public int getICode() {
        return this.iCode;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        // Reads iCode from tag 0, passing its current value as the default in case the tag is
        // missing; the tag is not required.
        setICode(jceInputStream.read(this.iCode, 0, false));
    }

    public void setICode(int iCode) {
        this.iCode = iCode;
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.write(this.iCode, 0);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // Stores the same bytes that writeTo produces as one Parcel byte array, matching what
        // createFromParcel expects.
        JceOutputStream jos = new JceOutputStream();
        writeTo(jos);
        parcel.writeByteArray(jos.toByteArray());
    }
}
