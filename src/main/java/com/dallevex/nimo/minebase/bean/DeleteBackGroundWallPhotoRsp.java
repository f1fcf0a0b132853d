/*
 * Carries a user id under JCE tag 0 and a list of OperatePhotoInfoVo entries under tag 1, as a JCE
 * struct that is also Parcelable. writeTo always writes the id but skips a null list. readFrom
 * decodes the list against a static one-element template list built on first use. Parcel support
 * stores the whole JCE encoding as one byte array and rebuilds the object through readFrom.
 */
package com.dallevex.nimo.minebase.bean;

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
 * 删除墙图片返回
 */
public class DeleteBackGroundWallPhotoRsp extends JceStruct implements  Cloneable,
        android.os.Parcelable{
    /**
     * The id defaults to 0 and is always encoded; the list defaults to null and is left out of the
     * encoding until set.
     */
    public long udbUserId = 0L;
    public ArrayList<OperatePhotoInfoVo> operatePhotoInfoVos = null;

    public DeleteBackGroundWallPhotoRsp() {
        setUdbUserId(udbUserId);
        setOperatePhotoInfoVos(operatePhotoInfoVos);

    }

    /**
     * Keeps the given list by reference.
     */
    public DeleteBackGroundWallPhotoRsp(long udbUserId, ArrayList<OperatePhotoInfoVo> operatePhotoInfoVos) {
        setUdbUserId(udbUserId);
        setOperatePhotoInfoVos(operatePhotoInfoVos);
    }


    /**
     * Shallow copy that shares the same list and its elements with the original; returns null if
     * cloning throws.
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

    @Override
    public void display(StringBuilder _os, int _level) {
        JceDisplayer _ds = new JceDisplayer(_os, _level);
        _ds.display(udbUserId, "udbUserId");
        _ds.display(operatePhotoInfoVos, "operatePhotoInfoVos");
    }

    /**
     * Requires an exact class match, then compares both fields with JceUtil.equals; hashCode
     * combines the same two fields.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        DeleteBackGroundWallPhotoRsp that = (DeleteBackGroundWallPhotoRsp) o;

        return JceUtil.equals(udbUserId, that.udbUserId) &&
                JceUtil.equals(operatePhotoInfoVos, that.operatePhotoInfoVos);
    }

    @Override
    public int hashCode() {
        return Arrays.hashCode(new int[]{
                JceUtil.hashCode(udbUserId),
                JceUtil.hashCode(operatePhotoInfoVos),
        });
    }

    @Override
    public void readFrom(JceInputStream _is) {
        // The current id value is passed as the read's default for tag 0.
        setUdbUserId(_is.read(udbUserId, 0, false));
        // One default OperatePhotoInfoVo in a static list tells the reader the element struct type
        // for tag 1; it is built once and shared by all instances.
        if (null == cache_operatePhotoInfoVos) {
            cache_operatePhotoInfoVos = new ArrayList<>();
            OperatePhotoInfoVo _tmpCache = new OperatePhotoInfoVo();
            cache_operatePhotoInfoVos.add(_tmpCache);
        }
        setOperatePhotoInfoVos((ArrayList<OperatePhotoInfoVo>) _is.read(cache_operatePhotoInfoVos, 1, false));

    }

    @Override
    public void writeTo(JceOutputStream _os) {
        _os.write(udbUserId, 0);
        // Reads the list into a local before the null check, then writes it only if present.
        ArrayList<OperatePhotoInfoVo> tmpOperatePhotoInfoVos = operatePhotoInfoVos;
        if (null != tmpOperatePhotoInfoVos) {
            _os.write(tmpOperatePhotoInfoVos, 1);
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Uses the same byte-array parcel form as the request type, built from writeTo.
     */
    @Override
    public void writeToParcel(Parcel parcel, int i) {
        JceOutputStream os = new JceOutputStream();
        writeTo(os);
        parcel.writeByteArray(os.toByteArray());
    }

    public static final Creator<DeleteBackGroundWallPhotoRsp> CREATOR = new Creator<DeleteBackGroundWallPhotoRsp>() {
        @Override
        public DeleteBackGroundWallPhotoRsp createFromParcel(Parcel parcel) {
            // Decodes the parcel's byte array with readFrom into a new default instance.
            byte[] data = parcel.createByteArray();
            JceInputStream is = new JceInputStream();
            is.warp(data);
            DeleteBackGroundWallPhotoRsp obj = new DeleteBackGroundWallPhotoRsp();
            obj.readFrom(is);
            return obj;
        }

        @Override
        public DeleteBackGroundWallPhotoRsp[] newArray(int i) {
            return new DeleteBackGroundWallPhotoRsp[i];
        }
    };

    public long getUdbUserId() {
        return udbUserId;
    }

    public ArrayList<OperatePhotoInfoVo> getOperatePhotoInfoVos() {
        return operatePhotoInfoVos;
    }

    public void setUdbUserId(long udbUserId) {
        this.udbUserId = udbUserId;
    }

    public void setOperatePhotoInfoVos(ArrayList<OperatePhotoInfoVo> operatePhotoInfoVos) {
        this.operatePhotoInfoVos = operatePhotoInfoVos;
    }

    public String className() {
        return "NimoBuss.DeleteBackGroundWallPhotoRsp";
    }

    /**
     * Static decode template that stays null until the first readFrom.
     */
    static ArrayList<OperatePhotoInfoVo> cache_operatePhotoInfoVos;


    public String fullClassName(){
        return "com.calnorel.wup.nimo_buss.DeleteBackGroundWallPhotoRsp";
    }

}
