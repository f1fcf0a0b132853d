/*
 * Holds a request that carries one optional BaseParam and converts it to and from JCE bytes under
 * tag 0. writeTo and readFrom are the two halves of that wire format. The Parcelable methods reuse
 * them, so a Parcel carries the same byte array the JCE encoding produces. equals, hashCode and
 * display look only at the single baseParam field.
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

public class PopupRenewWindowsReq extends JceStruct implements Cloneable, Parcelable {
    public BaseParam baseParam = null;
    /**
     * Template struct handed to the JCE reader so it knows which type to decode at tag 0. It is
     * built on the first readFrom and then shared by every instance.
     */
    static BaseParam cache_baseParam;

    public PopupRenewWindowsReq() {
        setBaseParam(null);
    }

    public PopupRenewWindowsReq(BaseParam baseParam) {
        setBaseParam(baseParam);
    }

    @Override // java.lang.Object
    public Object clone() {
        try {
            return super.clone();
        } catch (CloneNotSupportedException e) {
            // If the superclass clone throws CloneNotSupportedException, the caller gets null
            // instead of an exception.
            return null;
        }
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        return JceUtil.equals(this.baseParam, ((PopupRenewWindowsReq) obj).baseParam);
    }

    @Override // java.lang.Object
    public int hashCode() {
        // Arrays.hashCode over a one-element array gives 31 + h, where h is the field's hash; for
        // example, h = 5 gives 36.
        return Arrays.hashCode(new int[]{JceUtil.hashCode(this.baseParam)});
    }

    @Override // com.duowan.taf.jce.JceStruct
    public void display(StringBuilder sb, int level) {
        new JceDisplayer(sb, level).display(this.baseParam, "baseParam");
    }

    @Override // com.duowan.taf.jce.JceStruct
    public void readFrom(JceInputStream jceInputStream) {
        if (cache_baseParam == null) {
            cache_baseParam = new BaseParam();
        }
        // The false argument marks tag 0 as optional for the reader.
        setBaseParam((BaseParam) jceInputStream.read((JceStruct) cache_baseParam, 0, false));
    }

    @Override // com.duowan.taf.jce.JceStruct
    public void writeTo(JceOutputStream jceOutputStream) {
        // A null baseParam writes nothing, so a later readFrom finds no tag 0.
        if (this.baseParam != null) {
            jceOutputStream.write(this.baseParam, 0);
        }
    }

    public BaseParam getBaseParam() {
        return this.baseParam;
    }

    public void setBaseParam(BaseParam baseParam) {
        this.baseParam = baseParam;
    }

    @Override // android.os.Parcelable
    public int describeContents() {
        return 0;
    }

    @Override // android.os.Parcelable
    public void writeToParcel(Parcel parcel, int flags) {
        JceOutputStream jceOutputStream = new JceOutputStream();
        writeTo(jceOutputStream);
        // The whole struct goes into the Parcel as one JCE byte array, which createFromParcel
        // reads back.
        parcel.writeByteArray(jceOutputStream.toByteArray());
    }

    public static final Parcelable.Creator<PopupRenewWindowsReq> CREATOR = new Parcelable.Creator<PopupRenewWindowsReq>() {

        public PopupRenewWindowsReq createFromParcel(Parcel parcel) {
            byte[] createByteArray = parcel.createByteArray();
            JceInputStream jceInputStream = new JceInputStream();
            // warp sets the byte array as the stream's input. The bytes must come from
            // writeToParcel so that tag 0 lines up with readFrom.
            jceInputStream.warp(createByteArray);
            PopupRenewWindowsReq popupRenewWindowsReq = new PopupRenewWindowsReq();
            popupRenewWindowsReq.readFrom(jceInputStream);
            return popupRenewWindowsReq;
        }

        public PopupRenewWindowsReq[] newArray(int size) {
            return new PopupRenewWindowsReq[size];
        }
    };

    public String className() {
        // Returns the JCE struct name, which differs from the Java name returned by fullClassName.
        return "NimoBuss.PopupRenewWindowsReq";
    }

    public String fullClassName() {
        return "com.calnorel.wup.nimo_buss.PopupRenewWindowsReq";
    }
}
