/*
 * Carries a BaseParam under JCE tag 0 and a list of photo URL strings under tag 1. Both fields
 * start null, and writeTo omits whichever is still null. readFrom decodes against static template
 * objects that are created on first use and shared by all instances. The Parcelable side stores
 * the JCE encoding as one byte array and decodes it into a new instance.
 */
package com.dallevex.nimo.minebase.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;
import com.calnorel.wup.nimo_buss.BaseParam;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * 删除墙图片请求
 */
public class DeleteBackGroundWallPhotoReq extends JceStruct implements  Cloneable,
        android.os.Parcelable{
    /**
     * Both fields default to null, so a request built with the no-argument constructor encodes to
     * no tags until they are set.
     */
    public BaseParam baseParam = null;
    public ArrayList<String> photoUrlList = null;

    public DeleteBackGroundWallPhotoReq() {
        setBaseParam(baseParam);
        setPhotoUrlList(photoUrlList);

    }

    /**
     * Stores both arguments as given, null included; the list is kept by reference, not copied.
     */
    public DeleteBackGroundWallPhotoReq(BaseParam baseParam, ArrayList<String> photoUrlList) {
        setBaseParam(baseParam);
        setPhotoUrlList(photoUrlList);
    }


    /**
     * Shallow copy: the clone shares the same BaseParam and list objects, so a change to the list
     * through one is seen by the other; returns null if cloning throws.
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
        _ds.display(baseParam, "baseParam");
        _ds.display(photoUrlList, "photoUrlList");
    }

    /**
     * Requires an exact class match, then compares both fields with JceUtil.equals; hashCode
     * combines the same two fields.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        DeleteBackGroundWallPhotoReq that = (DeleteBackGroundWallPhotoReq) o;

        return JceUtil.equals(baseParam, that.baseParam) &&
                JceUtil.equals(photoUrlList, that.photoUrlList);
    }

    @Override
    public int hashCode() {
        return Arrays.hashCode(new int[]{
                JceUtil.hashCode(baseParam),
                JceUtil.hashCode(photoUrlList),
        });
    }

    @Override
    public void readFrom(JceInputStream _is) {
        // Lazily creates the static BaseParam template before reading tag 0; the read uses it to
        // know the struct type.
        if (null == cache_baseParam) {
            cache_baseParam = new BaseParam();
        }
        setBaseParam((BaseParam) _is.read(cache_baseParam, 0, false));
        // The template list holds one empty string so the reader can tell that the element type is
        // String.
        if (null == cache_photoUrlList) {
            cache_photoUrlList = new ArrayList<>();
            cache_photoUrlList.add("");
        }
        setPhotoUrlList((ArrayList<String>) _is.read(cache_photoUrlList, 1, false));

    }

    /**
     * Reads each field once into a local and writes it only when non-null.
     */
    @Override
    public void writeTo(JceOutputStream _os) {
        BaseParam tmpBaseParam = baseParam;
        if (null != tmpBaseParam) {
            _os.write(tmpBaseParam, 0);
        }
        ArrayList<String> tmpPhotoUrlList = photoUrlList;
        if (null != tmpPhotoUrlList) {
            _os.write(tmpPhotoUrlList, 1);
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Parcels only the JCE bytes, so the parcel form matches the wire encoding.
     */
    @Override
    public void writeToParcel(Parcel parcel, int i) {
        JceOutputStream os = new JceOutputStream();
        writeTo(os);
        parcel.writeByteArray(os.toByteArray());
    }

    /**
     * Reverses writeToParcel: unwraps the byte array into a JceInputStream and calls readFrom on a
     * new instance.
     */
    public static final Creator<DeleteBackGroundWallPhotoReq> CREATOR = new Creator<DeleteBackGroundWallPhotoReq>() {
        @Override
        public DeleteBackGroundWallPhotoReq createFromParcel(Parcel parcel) {
            byte[] data = parcel.createByteArray();
            JceInputStream is = new JceInputStream();
            is.warp(data);
            DeleteBackGroundWallPhotoReq obj = new DeleteBackGroundWallPhotoReq();
            obj.readFrom(is);
            return obj;
        }

        @Override
        public DeleteBackGroundWallPhotoReq[] newArray(int i) {
            return new DeleteBackGroundWallPhotoReq[i];
        }
    };

    public BaseParam getBaseParam() {
        return baseParam;
    }

    public ArrayList<String> getPhotoUrlList() {
        return photoUrlList;
    }

    public void setBaseParam(BaseParam baseParam) {
        this.baseParam = baseParam;
    }

    public void setPhotoUrlList(ArrayList<String> photoUrlList) {
        this.photoUrlList = photoUrlList;
    }

    public String className() {
        return "NimoBuss.DeleteBackGroundWallPhotoReq";
    }

    /**
     * These are shared by every instance and are created on the first readFrom; they serve as type
     * templates for decoding.
     */
    static BaseParam cache_baseParam;
    static ArrayList<String> cache_photoUrlList;


    public String fullClassName(){
        return "com.calnorel.wup.nimo_buss.DeleteBackGroundWallPhotoReq";
    }

}
