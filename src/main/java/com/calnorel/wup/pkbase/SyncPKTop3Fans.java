/*
 * Groups two lists of PKFanSyncData, vFromFans and vToFans, and one PKFanData, tMVPFan, and
 * encodes them as Jce tags 0, 1 and 2. Every field is an object, so writeTo writes only the
 * non-null ones, and readFrom relies on three static sample values to learn each tag's type. The
 * parcel methods pass the whole Jce encoding as one byte array, and equals, hashCode and display
 * use all three fields in the same order.
 */
package com.calnorel.wup.pkbase;

import android.os.Parcel;
import android.os.Parcelable;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * PK粉丝Top3和同步MVP
 */
public class SyncPKTop3Fans extends JceStruct implements Cloneable, Parcelable {

    /**
     * 粉丝数据组
     */
    public ArrayList<PKFanSyncData> vFromFans = null;

    /**
     * 粉丝数据组
     */
    public ArrayList<PKFanSyncData> vToFans = null;

    /**
     * MVP粉丝
     */
    public PKFanData tMVPFan = null;

    /**
     * Leaves all three fields null on a new instance.
     */
    public SyncPKTop3Fans() {
        this.setVFromFans(this.vFromFans);
        this.setVToFans(this.vToFans);
        this.setTMVPFan(this.tMVPFan);
    }

    public SyncPKTop3Fans(ArrayList<PKFanSyncData> vFromFans, ArrayList<PKFanSyncData> vToFans, PKFanData tMVPFan) {
        this.setVFromFans(vFromFans);
        this.setVToFans(vToFans);
        this.setTMVPFan(tMVPFan);
    }

    public String className() {
        return "Nimo.SyncPKTop3Fans";
    }

    // Jce编码
    public void writeTo(JceOutputStream _os) {
        // Each null field is skipped, so an instance with all three fields null encodes to no tags
        // at all.
        if (this.vFromFans != null) {
            _os.write(this.vFromFans, 0);
        }

        if (this.vToFans != null) {
            _os.write(this.vToFans, 1);
        }

        if (this.tMVPFan != null) {
            _os.write(this.tMVPFan, 2);
        }

    }

    // 支持Jce编码数据格式的toString方法
    public void display(StringBuilder _os, int _level) {
        JceDisplayer _ds = new JceDisplayer(_os, _level);
        _ds.display(this.vFromFans, "vFromFans");
        _ds.display(this.vToFans, "vToFans");
        _ds.display(this.tMVPFan, "tMVPFan");
    }

    // Object是否相等判断方法
    public boolean equals(Object _o) {
        if (this == _o) {
            return true;
        }

        if (null == _o || getClass() != _o.getClass()) {
            return false;
        }
        SyncPKTop3Fans _t = (SyncPKTop3Fans) _o;

        // The lists compare element by element in order, so the same entries in a different order
        // make two instances unequal.
        if (!JceUtil.equals(this.vFromFans, _t.vFromFans)) {
            return false;
        }

        if (!JceUtil.equals(this.vToFans, _t.vToFans)) {
            return false;
        }

        if (!JceUtil.equals(this.tMVPFan, _t.tMVPFan)) {
            return false;
        }

        return true;
    }

    // 生成Object的hashCode的接口
    public int hashCode() {
        // Three slots matching the fields equals compares, folded by Arrays.hashCode so equal
        // instances share a hash.
        int[] _cs = new int[3];

        _cs[0] = JceUtil.hashCode(this.vFromFans);

        _cs[1] = JceUtil.hashCode(this.vToFans);

        _cs[2] = JceUtil.hashCode(this.tMVPFan);

        return Arrays.hashCode(_cs);
    }

    public Object clone() {
        Object _o = null;

        // The empty catch means a clone failure returns null rather than throwing.
        try {
            _o = super.clone();
        } catch (CloneNotSupportedException _e) {

        }

        return _o;
    }

    @Override
    public void readFrom(JceInputStream _is) {
        // Each list sample holds one blank PKFanSyncData so the stream knows the element type; the
        // two lists use separate static samples, each built on the first readFrom call and shared
        // by all instances afterwards.
        if (null == cache_vFromFans) {
            cache_vFromFans = new ArrayList<>();
            PKFanSyncData tmp0 = new PKFanSyncData();
            cache_vFromFans.add(tmp0);
        }
        this.setVFromFans((ArrayList<PKFanSyncData>) _is.read(cache_vFromFans, 0, false));

        if (null == cache_vToFans) {
            cache_vToFans = new ArrayList<>();
            PKFanSyncData tmp1 = new PKFanSyncData();
            cache_vToFans.add(tmp1);
        }
        this.setVToFans((ArrayList<PKFanSyncData>) _is.read(cache_vToFans, 1, false));

        // Tag 2 holds a single struct rather than a list, so its sample is a plain PKFanData.
        if (null == cache_tMVPFan) {
            cache_tMVPFan = new PKFanData();
        }
        this.setTMVPFan((PKFanData) _is.read(cache_tMVPFan, 2, false));

    }

    public ArrayList<PKFanSyncData> getVFromFans() {
        return vFromFans;
    }

    public void setVFromFans(ArrayList<PKFanSyncData> vFromFans) {
        this.vFromFans = vFromFans;
    }

    public ArrayList<PKFanSyncData> getVToFans() {
        return vToFans;
    }

    public void setVToFans(ArrayList<PKFanSyncData> vToFans) {
        this.vToFans = vToFans;
    }

    public PKFanData getTMVPFan() {
        return tMVPFan;
    }

    public void setTMVPFan(PKFanData tMVPFan) {
        this.tMVPFan = tMVPFan;
    }

    public int describeContents() {
        return 0;
    }

    /**
     * _flag is unused; the bytes from writeTo go into the parcel as one array for createFromParcel
     * to read back.
     */
    public void writeToParcel(Parcel _dest, int _flag) {
        JceOutputStream output = new JceOutputStream();
        this.writeTo(output);
        byte[] data = output.toByteArray();
        _dest.writeByteArray(data);
    }

    public static final Creator<SyncPKTop3Fans> CREATOR = new Creator<SyncPKTop3Fans>() {
        public SyncPKTop3Fans createFromParcel(Parcel _dest) {
            // Reads the byte array written by writeToParcel, wraps it for reading and fills a
            // fresh instance through readFrom.
            byte[] data = _dest.createByteArray();
            JceInputStream jis = new JceInputStream();
            jis.warp(data);
            SyncPKTop3Fans result = new SyncPKTop3Fans();
            result.readFrom(jis);
            return result;
        }

        public SyncPKTop3Fans[] newArray(int _size) {
            return new SyncPKTop3Fans[_size];
        }
    };

    /**
     * 全类名
     */
    public String fullClassName() {
        return "com.calnorel.wup.pkbase.SyncPKTop3Fans";
    }

    static ArrayList<PKFanSyncData> cache_vFromFans;

    static ArrayList<PKFanSyncData> cache_vToFans;

    static PKFanData cache_tMVPFan;
}
