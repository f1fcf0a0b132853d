/*
 * Holds a request made of a nested BaseParam (tag 0) and a list of photo URL strings (tag 1). It
 * converts the request to and from the JCE tagged form, with Parcel support built on that
 * encoding. Both fields start null and are written only when set. readFrom relies on two static
 * sample objects, created once and shared by all instances, to tell the stream which struct type
 * and which list element type to decode.
 */
package com.calnorel.wup.nimo_buss;

import android.os.Parcel;
import android.os.Parcelable;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;

import java.util.ArrayList;
import java.util.Arrays;

public class DeleteBackGroundWallPhotoReq extends JceStruct implements Cloneable, Parcelable {
    public static final Creator<DeleteBackGroundWallPhotoReq> CREATOR = new Creator<DeleteBackGroundWallPhotoReq>() {
        public DeleteBackGroundWallPhotoReq createFromParcel(Parcel parcel) {
            byte[] bytes = parcel.createByteArray();
            JceInputStream readStream = new JceInputStream();
            readStream.warp(bytes);
            DeleteBackGroundWallPhotoReq result = new DeleteBackGroundWallPhotoReq();
            result.readFrom(readStream);
            return result;
        }

        public DeleteBackGroundWallPhotoReq[] newArray(int size) {
            return new DeleteBackGroundWallPhotoReq[size];
        }
    };
    /**
     * Static samples created on the first readFrom and reused after that. They serve only as type
     * templates for decoding.
     */
    static BaseParam cache_baseParam;
    static ArrayList<String> cache_photoUrlList;
    public BaseParam baseParam;
    public ArrayList<String> photoUrlList;

    public int describeContents() {
        return 0;
    }

    /**
     * Makes a shallow copy, so the clone shares the same BaseParam and ArrayList, and a URL added
     * through one copy shows up in the other.
     */
    public Object clone() {
        try {
            return super.clone();
        } catch (CloneNotSupportedException e) {
            return null;
        }
    }

    /**
     * With both fields null, a default instance encodes to an output with no tags.
     */
    public DeleteBackGroundWallPhotoReq() {
        this.baseParam = null;
        this.photoUrlList = null;
        setBaseParam(this.baseParam);
        setPhotoUrlList(this.photoUrlList);
    }

    /**
     * The list is stored as given, not copied, so later changes to the caller's list are seen by
     * this request.
     */
    public DeleteBackGroundWallPhotoReq(BaseParam baseParam, ArrayList<String> photoUrlList) {
        this.baseParam = null;
        this.photoUrlList = null;
        setBaseParam(baseParam);
        setPhotoUrlList(photoUrlList);
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj != null && getClass() == obj.getClass()) {
            DeleteBackGroundWallPhotoReq deleteBackGroundWallPhotoReq = (DeleteBackGroundWallPhotoReq) obj;
            if (!(JceUtil.equals(this.baseParam, deleteBackGroundWallPhotoReq.baseParam) && JceUtil.equals(this.photoUrlList, deleteBackGroundWallPhotoReq.photoUrlList))) {
                return false;
            }
            return true;
        }
        return false;
    }

    public int hashCode() {
        return Arrays.hashCode(new int[]{JceUtil.hashCode(this.baseParam), JceUtil.hashCode(this.photoUrlList)});
    }

    /**
     * Skips each null field, so an empty list is still written under tag 1 but a null list is not.
     */
    public void writeTo(JceOutputStream jceOutputStream) {
        if (this.baseParam != null) {
            jceOutputStream.write(this.baseParam, 0);
        }
        if (this.photoUrlList != null) {
            jceOutputStream.write(this.photoUrlList, 1);
        }
    }

    public void display(StringBuilder stringBuilder, int level) {
        JceDisplayer jceDisplayer = new JceDisplayer(stringBuilder, level);
        jceDisplayer.display(this.baseParam, "baseParam");
        jceDisplayer.display(this.photoUrlList, "photoUrlList");
    }

    public void setBaseParam(BaseParam baseParam) {
        this.baseParam = baseParam;
    }

    public BaseParam getBaseParam() {
        return this.baseParam;
    }

    public void setPhotoUrlList(ArrayList<String> photoUrlList) {
        this.photoUrlList = photoUrlList;
    }

    public ArrayList<String> getPhotoUrlList() {
        return this.photoUrlList;
    }

    public void readFrom(JceInputStream jceInputStream) {
        if (cache_baseParam == null) {
            cache_baseParam = new BaseParam();
        }
        setBaseParam((BaseParam) jceInputStream.read((JceStruct) cache_baseParam, 0, false));
        // The single empty-string entry is a sample that tells the stream the list's elements are
        // strings.
        if (cache_photoUrlList == null) {
            cache_photoUrlList = new ArrayList<>();
            cache_photoUrlList.add("");
        }
        setPhotoUrlList((ArrayList) jceInputStream.read(cache_photoUrlList, 1, false));
    }

    public String fullClassName() {
        return "com.calnorel.wup.nimo_buss.DeleteBackGroundWallPhotoReq";
    }

    public String className() {
        return "NimoBuss.DeleteBackGroundWallPhotoReq";
    }

    /**
     * Parcel content is the writeTo output, which CREATOR turns back into an instance through
     * readFrom.
     */
    public void writeToParcel(Parcel parcel, int flags) {
        JceOutputStream jceOutputStream = new JceOutputStream();
        writeTo(jceOutputStream);
        parcel.writeByteArray(jceOutputStream.toByteArray());
    }
}
