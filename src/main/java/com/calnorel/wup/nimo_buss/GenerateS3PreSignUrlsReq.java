/*
 * Bundles a BaseParam with a map from integer keys to lists of UploadResourcesDto, serialized as
 * JCE tags 0 and 1 and passed between Android components as a Parcelable byte array. readFrom
 * relies on two static prototype objects to tell the JCE reader which types to decode; they are
 * shared by all instances and built on the first call. writeTo emits only the fields that are not
 * null. CREATOR builds a default instance and fills it through readFrom.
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
import java.util.HashMap;
import java.util.Map;

public class GenerateS3PreSignUrlsReq extends JceStruct implements Cloneable, Parcelable {
    public BaseParam baseParam = null;

    public Map<Integer, ArrayList<UploadResourcesDto>> uploadResources = null;

    /**
     * Both fields start as null, so writing a default instance with writeTo produces no tags at
     * all.
     */
    public GenerateS3PreSignUrlsReq() {
        this.setBaseParam((BaseParam) null);
        this.setUploadResources(this.uploadResources);
    }

    public Object clone() {
        Object o = null;

        try {
            o = super.clone();
        } catch (CloneNotSupportedException e) {
            ;
        }

        return o;
    }

    public void display(StringBuilder builder, int level) {
        JceDisplayer displayer = new JceDisplayer(builder, level);
        displayer.display(this.baseParam, "baseParam");
        displayer.display(this.uploadResources, "uploadResources");
    }

    public boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (null != o && this.getClass() == o.getClass()) {
            GenerateS3PreSignUrlsReq other = (GenerateS3PreSignUrlsReq) o;
            return JceUtil.equals(this.baseParam, other.baseParam) && JceUtil.equals(this.uploadResources, other.uploadResources);
        } else {
            return false;
        }
    }

    public String className() {
        return "NimoBuss.GenerateS3PreSignUrlsReq";
    }

    public String fullClassName() {
        return "com.calnorel.wup.nimo_buss.GenerateS3PreSignUrlsReq";
    }

    public BaseParam getBaseParam() {
        return this.baseParam;
    }

    public Map<Integer, ArrayList<UploadResourcesDto>> getUploadResources() {
        return this.uploadResources;
    }

    public int hashCode() {
        int[] hashes = new int[]{JceUtil.hashCode(this.baseParam), JceUtil.hashCode(this.uploadResources)};
        return Arrays.hashCode(hashes);
    }

    /**
     * Prototype passed to stream.read so that tag 0 is decoded as a BaseParam. It is created
     * lazily in readFrom and reused afterwards.
     */
    static BaseParam cache_baseParam = null;

    /**
     * Type sample for tag 1: a single entry with key 0 mapped to a one-item list of
     * UploadResourcesDto. From it the reader learns the key, list and element types; its contents
     * are not the decoded data.
     */
    static Map<Integer, ArrayList<UploadResourcesDto>> cache_uploadResources = null;

    public void readFrom(JceInputStream stream) {
        // Built only when still null, so every later readFrom on any instance reuses the same
        // prototype.
        if (cache_baseParam == null) {
            cache_baseParam = new BaseParam();
        }

        this.setBaseParam((BaseParam) stream.read(cache_baseParam, 0, false));
        if (cache_uploadResources == null) {
            cache_uploadResources = new HashMap();
            Integer key = 0;
            ArrayList list = new ArrayList();
            UploadResourcesDto item = new UploadResourcesDto();
            list.add(item);
            cache_uploadResources.put(key, list);
        }

        // The raw Map cast is needed because stream.read returns Object. The result replaces
        // whatever map this instance held before.
        this.setUploadResources((Map) stream.read(cache_uploadResources, 1, false));
    }

    public void setBaseParam(BaseParam baseParam) {
        this.baseParam = baseParam;
    }

    public void setUploadResources(Map<Integer, ArrayList<UploadResourcesDto>> uploadResources) {
        this.uploadResources = uploadResources;
    }

    /**
     * A null baseParam or map is omitted, so the receiver sees that tag as absent. Tag numbers
     * must stay in step with readFrom.
     */
    public void writeTo(JceOutputStream stream) {
        if (null != this.baseParam) {
            stream.write(this.baseParam, 0);
        }

        if (null != this.uploadResources) {
            stream.write(this.uploadResources, 1);
        }

    }

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel parcel, int flags) {
        JceOutputStream stream = new JceOutputStream();
        this.writeTo(stream);
        parcel.writeByteArray(stream.toByteArray());
    }

    public static final Creator<GenerateS3PreSignUrlsReq> CREATOR = new Creator<GenerateS3PreSignUrlsReq>() {
        public GenerateS3PreSignUrlsReq createFromParcel(Parcel parcel) {
            byte[] bytes = parcel.createByteArray();
            JceInputStream stream = new JceInputStream();
            stream.warp(bytes);
            GenerateS3PreSignUrlsReq req = new GenerateS3PreSignUrlsReq();
            req.readFrom(stream);
            return req;
        }

        public GenerateS3PreSignUrlsReq[] newArray(int size) {
            return new GenerateS3PreSignUrlsReq[size];
        }
    };

    /**
     * Stores the given references as they are, without copying the map or its lists.
     */
    public GenerateS3PreSignUrlsReq(BaseParam baseParam, Map<Integer, ArrayList<UploadResourcesDto>> uploadResources) {
        this.setBaseParam(baseParam);
        this.setUploadResources(uploadResources);
    }
}
