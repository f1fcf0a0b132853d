/*
 * Holds two long values and one int, and converts them to and from Jce tagged bytes at tags 0, 1
 * and 2. Android parceling is layered on the same bytes. Every field is a primitive, so writeTo
 * writes all three unconditionally and no static read templates are needed. writeToParcel stores
 * writeTo's output as a byte array, and CREATOR feeds that array back through readFrom.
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

public class NoticePresenterLinkNetworkQua extends JceStruct implements Cloneable, Parcelable {
    public static final Parcelable.Creator<NoticePresenterLinkNetworkQua> CREATOR = new Parcelable.Creator<NoticePresenterLinkNetworkQua>() {
        // Builds a default instance, so all fields start at 0 before readFrom fills them from the
        // parcel bytes.
        public NoticePresenterLinkNetworkQua createFromParcel(Parcel parcel) {
            NoticePresenterLinkNetworkQua result = new NoticePresenterLinkNetworkQua();
            JceInputStream _is = new JceInputStream();
            _is.warp(parcel.createByteArray());
            result.readFrom(_is);
            return result;
        }

        public NoticePresenterLinkNetworkQua[] newArray(int size) {
            return new NoticePresenterLinkNetworkQua[size];
        }
    };
    public long lRoomIdX = 0L;
    public long lPresenterIdX = 0L;
    public int iQuaY = 0;

    public NoticePresenterLinkNetworkQua() {
        this.setLRoomIdX(lRoomIdX);
        this.setLPresenterIdX(lPresenterIdX);
        this.setIQuaY(iQuaY);
    }

    public NoticePresenterLinkNetworkQua(long lRoomIdX, long lPresenterIdX, int iQuaY) {
        this.setLRoomIdX(lRoomIdX);
        this.setLPresenterIdX(lPresenterIdX);
        this.setIQuaY(iQuaY);
    }

    public String className() {
        return "Nimo.NoticePresenterLinkNetworkQua";
    }

    public String fullClassName() {
        return "com.calnorel.wup.nimobase.NoticePresenterLinkNetworkQua";
    }

    public void setLRoomIdX(long lRoomIdX) {
        this.lRoomIdX = lRoomIdX;
    }

    public long getLRoomIdX() {
        return this.lRoomIdX;
    }

    public void setLPresenterIdX(long lPresenterIdX) {
        this.lPresenterIdX = lPresenterIdX;
    }

    public long getLPresenterIdX() {
        return this.lPresenterIdX;
    }

    public void setIQuaY(int iQuaY) {
        this.iQuaY = iQuaY;
    }

    public int getIQuaY() {
        return this.iQuaY;
    }

    public boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (o != null && this.getClass() == o.getClass()) {
            NoticePresenterLinkNetworkQua that = (NoticePresenterLinkNetworkQua) o;
            // Returns false at the first of lRoomIdX, lPresenterIdX and iQuaY that differs.
            // Otherwise the iQuaY comparison decides.
            return !JceUtil.equals(this.lRoomIdX, that.lRoomIdX)?false:(!JceUtil.equals(this.lPresenterIdX, that.lPresenterIdX)?false:JceUtil.equals(this.iQuaY, that.iQuaY));
        } else {
            return false;
        }
    }

    public int hashCode() {
        // With per-field hashes h0, h1 and h2, Arrays.hashCode yields ((31 + h0) * 31 + h1) * 31 +
        // h2. That equals 29791 + 961*h0 + 31*h1 + h2 in wrapping int arithmetic, and it covers
        // the same fields as equals.
        int[] __h = new int[]{JceUtil.hashCode(this.lRoomIdX), JceUtil.hashCode(this.lPresenterIdX), JceUtil.hashCode(this.iQuaY)};
        return Arrays.hashCode(__h);
    }

    public Object clone() {
        Object o = null;

        try {
            // Every field is primitive, so the shallow copy from Object.clone shares no state with
            // its source.
            o = super.clone();
        } catch (CloneNotSupportedException e) {
            ;
        }

        return o;
    }

    public void writeTo(JceOutputStream _os) {
        // These tag numbers must match readFrom. Changing one makes bytes written earlier load
        // into the wrong field, or into no field at all.
        _os.write(this.lRoomIdX, 0);
        _os.write(this.lPresenterIdX, 1);
        _os.write(this.iQuaY, 2);
    }

    public void readFrom(JceInputStream _is) {
        this.setLRoomIdX(_is.read(this.lRoomIdX, 0, false));
        this.setLPresenterIdX(_is.read(this.lPresenterIdX, 1, false));
        this.setIQuaY(_is.read(this.iQuaY, 2, false));
    }

    public void display(StringBuilder _os, int _level) {
        JceDisplayer _ds = new JceDisplayer(_os, _level);
        _ds.display(this.lRoomIdX, "lRoomIdX");
        _ds.display(this.lPresenterIdX, "lPresenterIdX");
        _ds.display(this.iQuaY, "iQuaY");
    }

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel parcel, int flags) {
        JceOutputStream _os = new JceOutputStream();
        this.writeTo(_os);
        parcel.writeByteArray(_os.toByteArray());
    }
}
