/*
 * Carries a single integer status as a JCE struct that can also be passed through an Android
 * Parcel. writeTo and readFrom both use tag 0 for the status. The Parcelable path reuses them:
 * writeToParcel encodes the struct into a JCE byte array, and CREATOR decodes that array into a
 * freshly constructed instance.
 */
package com.calnorel.wup.weekrank;

import android.os.Parcel;
import android.os.Parcelable;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;

import java.util.Arrays;

public class RobGiftPanelRsp extends JceStruct implements Cloneable, Parcelable {

    public RobGiftPanelRsp() {
        this.setStatus(0);
    }

    public String className() {
        return "NimoWeekRank.RobGiftPanelRsp";
    }

    public String fullClassName() {
        return "com.calnorel.wup.weekrank.RobGiftPanelRsp";
    }

    @Override
    public void display(StringBuilder sb, int level) {
        JceDisplayer jceDisplayer = new JceDisplayer(sb, level);
        jceDisplayer.display(this.status, "status");
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        RobGiftPanelRsp that = (RobGiftPanelRsp) o;
        return JceUtil.equals(status, that.status);
    }

    @Override
    public int hashCode() {
        // Arrays.hashCode over one element yields 31 plus that element's hash, so the result
        // depends only on the status hash, which matches what equals compares.
        return Arrays.hashCode(
                new int[] {
                        JceUtil.hashCode(status),
                }
        );
    }

    @Override
    public Object clone() {
        Object o = null;
        try {
            o = super.clone();
        } catch (CloneNotSupportedException ignored) {
        }
        return o;
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.write(this.status, 0);
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        // The current status is passed as the default, so when the optional tag 0 is absent the
        // value already set is kept, which is 0 after the no-arg constructor.
        this.setStatus(jceInputStream.read(this.status, 0, false));
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getStatus() {
        return this.status;
    }

    public int status = 0;

    public RobGiftPanelRsp(int status) {
        this.setStatus(status);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flag) {
        JceOutputStream _os = new JceOutputStream();
        this.writeTo(_os);
        byte[] _b = _os.toByteArray();
        parcel.writeByteArray(_b);
    }

    /**
     * The byte array is wrapped first, then a default instance is built and filled by readFrom, so
     * a status missing from the bytes stays at its constructor value of 0.
     */
    public static final Parcelable.Creator<RobGiftPanelRsp> CREATOR =
            new Parcelable.Creator<RobGiftPanelRsp>() {
                public RobGiftPanelRsp createFromParcel(Parcel _in) {
                    byte[] _b = _in.createByteArray();
                    JceInputStream _is = new JceInputStream();
                    _is.warp(_b);
                    RobGiftPanelRsp _t = new RobGiftPanelRsp();
                    _t.readFrom(_is);
                    return _t;
                }

                public RobGiftPanelRsp[] newArray(int size) {
                    return new RobGiftPanelRsp[size];
                }
            };
}
