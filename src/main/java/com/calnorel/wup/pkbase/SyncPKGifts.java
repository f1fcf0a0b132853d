/*
 * Carries a list of PKGift entries together with an int highlight status, encoded as Jce tags 0
 * and 1. writeTo leaves out a null list, readFrom decodes the list with the help of a static
 * one-element sample list, and the parcel methods move the whole Jce encoding as one byte array.
 * equals, hashCode and display use both fields in the same order.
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
 * 同步PK礼物列表和高亮
 */
public class SyncPKGifts extends JceStruct implements Cloneable, Parcelable {

    /**
     * 礼物数据
     */
    public ArrayList<PKGift> vGifts = null;

    /**
     * 礼物高亮情况
     */
    public int iHighLightStatus = 0;

    /**
     * Keeps the initializers, so a new instance has a null list and status 0.
     */
    public SyncPKGifts() {
        this.setVGifts(this.vGifts);
        this.setIHighLightStatus(this.iHighLightStatus);
    }

    public SyncPKGifts(ArrayList<PKGift> vGifts, int iHighLightStatus) {
        this.setVGifts(vGifts);
        this.setIHighLightStatus(iHighLightStatus);
    }

    public String className() {
        return "Nimo.SyncPKGifts";
    }

    // Jce编码
    public void writeTo(JceOutputStream _os) {
        // A null list is skipped, so tag 0 is absent from the output, while an empty non-null list
        // is still written.
        if (this.vGifts != null) {
            _os.write(this.vGifts, 0);
        }

        _os.write(this.iHighLightStatus, 1);

    }

    // 支持Jce编码数据格式的toString方法
    public void display(StringBuilder _os, int _level) {
        JceDisplayer _ds = new JceDisplayer(_os, _level);
        _ds.display(this.vGifts, "vGifts");
        _ds.display(this.iHighLightStatus, "iHighLightStatus");
    }

    // Object是否相等判断方法
    public boolean equals(Object _o) {
        if (this == _o) {
            return true;
        }

        if (null == _o || getClass() != _o.getClass()) {
            return false;
        }
        SyncPKGifts _t = (SyncPKGifts) _o;

        // JceUtil compares the lists themselves, so element order and each PKGift's own equals
        // decide the result.
        if (!JceUtil.equals(this.vGifts, _t.vGifts)) {
            return false;
        }

        if (!JceUtil.equals(this.iHighLightStatus, _t.iHighLightStatus)) {
            return false;
        }

        return true;
    }

    // 生成Object的hashCode的接口
    public int hashCode() {
        // Two slots in the order equals checks the fields, so instances that pass equals share a
        // hash.
        int[] _cs = new int[2];

        _cs[0] = JceUtil.hashCode(this.vGifts);

        _cs[1] = JceUtil.hashCode(this.iHighLightStatus);

        return Arrays.hashCode(_cs);
    }

    public Object clone() {
        Object _o = null;

        // The catch is empty, so a clone failure returns null.
        try {
            _o = super.clone();
        } catch (CloneNotSupportedException _e) {

        }

        return _o;
    }

    @Override
    public void readFrom(JceInputStream _is) {
        // The stream needs a sample element to learn the list's element type, so the shared static
        // list is built once, on the first readFrom call, holding a single blank PKGift.
        if (null == cache_vGifts) {
            cache_vGifts = new ArrayList<>();
            PKGift tmp0 = new PKGift();
            cache_vGifts.add(tmp0);
        }
        this.setVGifts((ArrayList<PKGift>) _is.read(cache_vGifts, 0, false));

        // The current status is passed as the fallback, so a missing tag 1 leaves it unchanged.
        this.setIHighLightStatus(_is.read(this.iHighLightStatus, 1, false));

    }

    public ArrayList<PKGift> getVGifts() {
        return vGifts;
    }

    public void setVGifts(ArrayList<PKGift> vGifts) {
        this.vGifts = vGifts;
    }

    public int getIHighLightStatus() {
        return iHighLightStatus;
    }

    public void setIHighLightStatus(int iHighLightStatus) {
        this.iHighLightStatus = iHighLightStatus;
    }

    public int describeContents() {
        return 0;
    }

    /**
     * _flag is unused; the parcel holds only the bytes produced by writeTo.
     */
    public void writeToParcel(Parcel _dest, int _flag) {
        JceOutputStream output = new JceOutputStream();
        this.writeTo(output);
        byte[] data = output.toByteArray();
        _dest.writeByteArray(data);
    }

    public static final Creator<SyncPKGifts> CREATOR = new Creator<SyncPKGifts>() {
        public SyncPKGifts createFromParcel(Parcel _dest) {
            // Reads back the byte array from writeToParcel and fills a new default instance
            // through readFrom.
            byte[] data = _dest.createByteArray();
            JceInputStream jis = new JceInputStream();
            jis.warp(data);
            SyncPKGifts result = new SyncPKGifts();
            result.readFrom(jis);
            return result;
        }

        public SyncPKGifts[] newArray(int _size) {
            return new SyncPKGifts[_size];
        }
    };

    /**
     * 全类名
     */
    public String fullClassName() {
        return "com.calnorel.wup.pkbase.SyncPKGifts";
    }

    static ArrayList<PKGift> cache_vGifts;
}
