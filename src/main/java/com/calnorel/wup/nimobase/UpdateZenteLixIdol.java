/*
 * Holds a UserId and an int and moves them as JCE tagged fields: writeTo emits tUserId at tag 0
 * and iVirtualIdol at tag 1, and readFrom reads the same tags back. writeToParcel stores the whole
 * JCE encoding as one Parcel byte array. CREATOR rebuilds a default instance from that array
 * through readFrom, so the parcel format works only while both methods keep the same tag numbers.
 * The static cache_tUserId is shared across instances, and only readFrom touches it.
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

/**
 * 设置虚拟偶像
 */
public class UpdateZenteLixIdol extends JceStruct implements Cloneable, Parcelable {

    // 用户id
    public UserId tUserId = null;
    /**
     * Tag 1 on the wire; writeTo always writes it, even when it is 0.
     */
    public int iVirtualIdol = 0;

    /**
     * Field initializers have already run here, so each setter just receives the value its field
     * already holds.
     */
    public UpdateZenteLixIdol() {
        setTUserId(tUserId);
        setIVirtualIdol(iVirtualIdol);
    }

    @Override
    public Object clone() {
        Object o = null;
        try {
            o = super.clone();
        } catch (CloneNotSupportedException e) {

        }
        return o;
    }

    @Override
    public void display(StringBuilder sb, int level) {
        JceDisplayer jceDisplayer = new JceDisplayer(sb, level);
        jceDisplayer.display(tUserId, "tUserId");
        jceDisplayer.display(iVirtualIdol, "iVirtualIdol");
    }

    @Override
    public boolean equals(Object o) {
        if (this == o)
            return true;

        if (o == null || getClass() != o.getClass())
            return false;

        UpdateZenteLixIdol other = (UpdateZenteLixIdol) o;

        // Checks the same two fields that hashCode mixes, so equal instances also hash equally.
        return ((JceUtil.equals(tUserId, other.tUserId)) && JceUtil.equals(iVirtualIdol, other.iVirtualIdol))
                && true;
    }

    public int getIVirtualIdol() {
        return iVirtualIdol;
    }

    public UserId getTUserId() {
        return tUserId;
    }

    @Override
    public int hashCode() {
        return Arrays.hashCode(
                new int[]{JceUtil.hashCode(tUserId), JceUtil.hashCode(iVirtualIdol)});
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        // Built on the first decode and then reused by every later one, since the field is static.
        if (cache_tUserId == null) {
            cache_tUserId = new UserId();
        }
        setTUserId((UserId) jceInputStream.read(cache_tUserId, 0, false));

        // The current iVirtualIdol is passed as the fallback for a missing tag 1, so a fresh
        // instance keeps 0.
        setIVirtualIdol(jceInputStream.read(iVirtualIdol, 1, false));
    }

    public void setIVirtualIdol(int _iVirtualIdol) {
        iVirtualIdol = _iVirtualIdol;
    }

    public void setTUserId(UserId _tUserId) {
        tUserId = _tUserId;
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        // A null tUserId is left out, so a reader sees tag 0 as absent.
        if (tUserId != null) {
            jceOutputStream.write(tUserId, 0);
        }

        jceOutputStream.write(iVirtualIdol, 1);
    }

    // readFrom 读取 tUserId 时用作类型模板的实例
    static UserId cache_tUserId;


    public UpdateZenteLixIdol(UserId _tUserId, int _iVirtualIdol) {
        setTUserId(_tUserId);
        setIVirtualIdol(_iVirtualIdol);
    }

    public String className() {
        return "Nimo.UpdateZenteLixIdol";
    }

    public String fullClassName() {
        return "UpdateZenteLixIdol";
    }

    /**
     * Reverses writeToParcel: the byte array is wrapped in a JceInputStream and decoded into a
     * fresh default instance.
     */
    public static final Creator<UpdateZenteLixIdol> CREATOR = new Creator<UpdateZenteLixIdol>() {
        @Override
        public UpdateZenteLixIdol createFromParcel(Parcel source) {
            byte[] b = source.createByteArray();
            JceInputStream jceInputStream = new JceInputStream();
            jceInputStream.warp(b);

            UpdateZenteLixIdol _bean = new UpdateZenteLixIdol();
            _bean.readFrom(jceInputStream);
            return _bean;
        }

        @Override
        public UpdateZenteLixIdol[] newArray(int size) {
            return new UpdateZenteLixIdol[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        JceOutputStream jceOutputStream = new JceOutputStream();
        writeTo(jceOutputStream);
        dest.writeByteArray(jceOutputStream.toByteArray());
    }
}
