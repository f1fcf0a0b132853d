/*
 * Carries a map from integer keys to lists of GentS3PreSignUrlVo as the single JCE field at tag 0,
 * and moves between Android components as a Parcelable. readFrom decodes the map using a static
 * sample map, built once and shared by every instance, to learn the key, list and element types.
 * writeTo skips the field when it is null. writeToParcel and CREATOR wrap that JCE encoding in a
 * parcel byte array and unwrap it again.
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

public class GenerateS3PreSignUrlsRsp extends JceStruct implements Cloneable, Parcelable {
    public Map<Integer, ArrayList<GentS3PreSignUrlVo>> uploadResourcePreSignUrls = null;

    /**
     * The map starts as null, so a default instance written with writeTo emits nothing.
     */
    public GenerateS3PreSignUrlsRsp() {
        this.setUploadResourcePreSignUrls((Map) null);
    }

    /**
     * Shallow copy: the clone shares the same map and the lists inside it with the original.
     */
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
        displayer.display(this.uploadResourcePreSignUrls, "uploadResourcePreSignUrls");
    }

    /**
     * Same-class check first, then JceUtil.equals on the single map field. hashCode below hashes
     * the same field, so the two stay consistent.
     */
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (null != o && this.getClass() == o.getClass()) {
            GenerateS3PreSignUrlsRsp other = (GenerateS3PreSignUrlsRsp) o;
            return JceUtil.equals(this.uploadResourcePreSignUrls, other.uploadResourcePreSignUrls);
        } else {
            return false;
        }
    }

    public String className() {
        return "NimoBuss.GenerateS3PreSignUrlsRsp";
    }

    public String fullClassName() {
        return "com.calnorel.wup.nimo_buss.GenerateS3PreSignUrlsRsp";
    }

    public Map<Integer, ArrayList<GentS3PreSignUrlVo>> getUploadResourcePreSignUrls() {
        return this.uploadResourcePreSignUrls;
    }

    public int hashCode() {
        int[] hashes = new int[]{JceUtil.hashCode(this.uploadResourcePreSignUrls)};
        return Arrays.hashCode(hashes);
    }

    /**
     * Type sample for tag 0: key 0 mapped to a list holding one GentS3PreSignUrlVo. The reader
     * uses its shape, not its values.
     */
    static Map<Integer, ArrayList<GentS3PreSignUrlVo>> cache_uploadResourcePreSignUrls = null;

    public void readFrom(JceInputStream stream) {
        // Filled only on the first readFrom, so later reads on any instance reuse the same sample.
        if (cache_uploadResourcePreSignUrls == null) {
            cache_uploadResourcePreSignUrls = new HashMap();
            Integer key = 0;
            ArrayList list = new ArrayList();
            GentS3PreSignUrlVo item = new GentS3PreSignUrlVo();
            list.add(item);
            cache_uploadResourcePreSignUrls.put(key, list);
        }

        // The raw Map cast is needed because stream.read returns Object; the decoded map replaces
        // the current field.
        this.setUploadResourcePreSignUrls((Map) stream.read(cache_uploadResourcePreSignUrls, 0, false));
    }

    public void setUploadResourcePreSignUrls(Map<Integer, ArrayList<GentS3PreSignUrlVo>> uploadResourcePreSignUrls) {
        this.uploadResourcePreSignUrls = uploadResourcePreSignUrls;
    }

    /**
     * Tag 0 must match readFrom. A null map writes no bytes for this struct at all.
     */
    public void writeTo(JceOutputStream stream) {
        if (null != this.uploadResourcePreSignUrls) {
            stream.write(this.uploadResourcePreSignUrls, 0);
        }

    }

    public int describeContents() {
        return 0;
    }

    /**
     * flags is ignored. The parcel holds one byte array produced by writeTo, which
     * createFromParcel reads back with createByteArray before calling readFrom.
     */
    public void writeToParcel(Parcel parcel, int flags) {
        JceOutputStream stream = new JceOutputStream();
        this.writeTo(stream);
        parcel.writeByteArray(stream.toByteArray());
    }

    public static final Creator<GenerateS3PreSignUrlsRsp> CREATOR = new Creator<GenerateS3PreSignUrlsRsp>() {
        public GenerateS3PreSignUrlsRsp createFromParcel(Parcel parcel) {
            byte[] bytes = parcel.createByteArray();
            JceInputStream stream = new JceInputStream();
            stream.warp(bytes);
            GenerateS3PreSignUrlsRsp rsp = new GenerateS3PreSignUrlsRsp();
            rsp.readFrom(stream);
            return rsp;
        }

        public GenerateS3PreSignUrlsRsp[] newArray(int size) {
            return new GenerateS3PreSignUrlsRsp[size];
        }
    };

    public GenerateS3PreSignUrlsRsp(Map<Integer, ArrayList<GentS3PreSignUrlVo>> uploadResourcePreSignUrls) {
        this.setUploadResourcePreSignUrls(uploadResourcePreSignUrls);
    }
}
