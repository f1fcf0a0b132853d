/*
 * Holds the parameters of a request for a user's SVIP information and converts them to and from
 * the JCE tagged binary format, where each field is written under a fixed numeric tag from 0 to 5.
 * writeTo and readFrom define the wire layout, and display, equals and hashCode cover the same six
 * fields in the same order. The Android Parcel methods reuse that encoding: writeToParcel stores
 * the JCE bytes as one byte array, and CREATOR decodes them back into a fresh instance through
 * readFrom.
 */
package com.calnorel.wup.svipservant;

import android.os.Parcel;
import android.os.Parcelable;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;
import com.calnorel.wup.nimobase.UserId;

import java.util.Arrays;

/**
 * 用户获取SVIP信息请求
 * 
 */
public class GetSVipInfoReq extends JceStruct implements Cloneable,Parcelable {

    /**
     * 用户id
     * 
     */
    public UserId tUserId = null;

    /**
     * 需要拉取的特权类型
     * 
     */
    public int iNeedPrivilege = 0;

    /**
     * 需要拉取的充值档位
     * 
     */
    public int iNeedRecharge = 0;

    /**
     * 需要拉取的消费档位
     * 
     */
    public int iNeedConsumption = 0;

    /**
     * 需要更新的跳转链接
     * 
     */
    public int iNeedRuleLink = 0;

    /**
     * 国家地区码(默认1033)
     * 
     */
    public int iLcId = 1033;

    /**
     * Passes each field's initial value through its setter, so a default request has a null
     * tUserId, every need flag at 0 and iLcId at 1033.
     */
    public GetSVipInfoReq() {
        setTUserId(tUserId);
        setINeedPrivilege(iNeedPrivilege);
        setINeedRecharge(iNeedRecharge);
        setINeedConsumption(iNeedConsumption);
        setINeedRuleLink(iNeedRuleLink);
        setILcId(iLcId);
    }

    public UserId getTUserId() {
        return tUserId;
    }

    public void setTUserId(UserId tUserId) {
        this.tUserId = tUserId;
    }

    public int getINeedPrivilege() {
        return iNeedPrivilege;
    }

    public void setINeedPrivilege(int iNeedPrivilege) {
        this.iNeedPrivilege = iNeedPrivilege;
    }

    public int getINeedRecharge() {
        return iNeedRecharge;
    }

    public void setINeedRecharge(int iNeedRecharge) {
        this.iNeedRecharge = iNeedRecharge;
    }

    public int getINeedConsumption() {
        return iNeedConsumption;
    }

    public void setINeedConsumption(int iNeedConsumption) {
        this.iNeedConsumption = iNeedConsumption;
    }

    public int getINeedRuleLink() {
        return iNeedRuleLink;
    }

    public void setINeedRuleLink(int iNeedRuleLink) {
        this.iNeedRuleLink = iNeedRuleLink;
    }

    public int getILcId() {
        return iLcId;
    }

    public void setILcId(int iLcId) {
        this.iLcId = iLcId;
    }

    /**
     * Sets all six fields through their setters in declaration order; tUserId may be null, in
     * which case writeTo leaves tag 0 out.
     */
    public GetSVipInfoReq(UserId tUserId, int iNeedPrivilege,
            int iNeedRecharge, int iNeedConsumption, int iNeedRuleLink,
            int iLcId) {
        setTUserId(tUserId);
        setINeedPrivilege(iNeedPrivilege);
        setINeedRecharge(iNeedRecharge);
        setINeedConsumption(iNeedConsumption);
        setINeedRuleLink(iNeedRuleLink);
        setILcId(iLcId);
    }

    /**
     * Name of this struct as the protocol side knows it, distinct from the Java name returned by
     * fullClassName.
     */
    public String className() {
        return "Nimo.GetSVipInfoReq";
    }

    public String fullClassName() {
        return "com.calnorel.wup.svipservant.GetSVipInfoReq";
    }

    @Override
    public void writeTo(JceOutputStream _os) {
        // The user id is the only field that can be absent on the wire; the five ints are always
        // written, so tags 1 to 5 appear even when they are 0.
        if (null != this.tUserId) {
            _os.write(this.tUserId, 0);
        }
        _os.write(iNeedPrivilege, 1);
        _os.write(iNeedRecharge, 2);
        _os.write(iNeedConsumption, 3);
        _os.write(iNeedRuleLink, 4);
        _os.write(iLcId, 5);
    }

    /**
     * Shared template instance handed to the stream so it knows which struct type to decode at tag
     * 0; it is static, so every GetSVipInfoReq uses the same object.
     */
    static UserId cacheUserId;
    @Override
    public void readFrom(JceInputStream _is) {
        // Created lazily on the first decode and kept for all later calls.
        if (null == cacheUserId) {
            cacheUserId = new UserId();
        }
        this.setTUserId((UserId) _is.read(cacheUserId, 0, false));
        // Each field is read as optional, with its current value as the fallback, so a missing tag
        // keeps what the object already held, e.g. iLcId stays 1033 on a fresh instance when tag 5
        // is absent.
        this.setINeedPrivilege((int) (_is.read(this.iNeedPrivilege, 1, false)));
        this.setINeedRecharge((int) (_is.read(this.iNeedRecharge, 2, false)));
        this.setINeedConsumption((int) (_is.read(this.iNeedConsumption, 3,
                false)));
        this.setINeedRuleLink((int) (_is.read(this.iNeedRuleLink, 4, false)));
        this.setILcId((int) (_is.read(this.iLcId, 5, false)));
    }

    /**
     * Writes each field with its name into the builder at the given indent level, in the same
     * order as the tags.
     */
    @Override
    public void display(StringBuilder _os, int _level) {
        JceDisplayer _ds = new JceDisplayer(_os, _level);
        _ds.display(this.tUserId, "tUserId");
        _ds.display(this.iNeedPrivilege, "iNeedPrivilege");
        _ds.display(this.iNeedRecharge, "iNeedRecharge");
        _ds.display(this.iNeedConsumption, "iNeedConsumption");
        _ds.display(this.iNeedRuleLink, "iNeedRuleLink");
        _ds.display(this.iLcId, "iLcId");
    }

    /**
     * Two requests are equal only if they are the same concrete class and all six fields match
     * under JceUtil.equals, including a null tUserId on both sides.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o)
            return true;
        if (o == null)
            return false;
        if (getClass() != o.getClass())
            return false;
        GetSVipInfoReq t = (GetSVipInfoReq) o;
        return (JceUtil.equals(this.tUserId, t.tUserId)
                && JceUtil.equals(this.iNeedPrivilege, t.iNeedPrivilege)
                && JceUtil.equals(this.iNeedRecharge, t.iNeedRecharge)
                && JceUtil.equals(this.iNeedConsumption, t.iNeedConsumption)
                && JceUtil.equals(this.iNeedRuleLink, t.iNeedRuleLink) && JceUtil
                    .equals(this.iLcId, t.iLcId));
    }

    /**
     * Combines the per-field hashes of the same six fields that equals compares, so equal requests
     * hash alike.
     */
    @Override
    public int hashCode() {
        int[] arr = new int[6];
        arr[0] = JceUtil.hashCode(this.tUserId);
        arr[1] = JceUtil.hashCode(this.iNeedPrivilege);
        arr[2] = JceUtil.hashCode(this.iNeedRecharge);
        arr[3] = JceUtil.hashCode(this.iNeedConsumption);
        arr[4] = JceUtil.hashCode(this.iNeedRuleLink);
        arr[5] = JceUtil.hashCode(this.iLcId);
        return Arrays.hashCode(arr);
    }

    @Override
    public Object clone() {
        Object o = null;
        try {
            o = super.clone();
        } catch (CloneNotSupportedException ex) {
        }
        return o;
    }

    /**
     * Returns 0 because the parcel holds only a byte array and no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The whole struct travels as one JCE-encoded byte array; flags is not consulted.
     */
    @Override
    public void writeToParcel(Parcel arg0, int flags) {
        JceOutputStream os = new JceOutputStream();
        this.writeTo(os);
        arg0.writeByteArray(os.toByteArray());
    }

    public static final Parcelable.Creator<GetSVipInfoReq> CREATOR = new Parcelable.Creator<GetSVipInfoReq>() {

        @Override
        public GetSVipInfoReq createFromParcel(Parcel arg0) {
            byte[] buf = arg0.createByteArray();
            JceInputStream is = new JceInputStream();
            // Points the input stream at the bytes taken from the parcel before decoding.
            is.warp(buf);
            // Decoding starts from a default instance, so any tag missing from the bytes leaves
            // that field at its constructor default.
            GetSVipInfoReq t = new GetSVipInfoReq();
            t.readFrom(is);
            return t;
        }

        @Override
        public GetSVipInfoReq[] newArray(int size) {
            return new GetSVipInfoReq[size];
        }

    };

}
