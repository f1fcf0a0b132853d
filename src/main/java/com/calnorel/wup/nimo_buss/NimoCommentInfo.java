/*
 * Groups one NimoCommentBaseInfo with two lists of NimoCommentBaseInfo, subComments and
 * topNSubComments, and serializes them as JCE tags 0, 1 and 2. writeTo omits any null member.
 * readFrom decodes each tag using static templates shared across instances, where each list
 * template carries one placeholder element that supplies the element type. Parcel transport writes
 * the writeTo bytes as one byte array, and CREATOR passes them to readFrom on a fresh instance.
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

/**
 * 评论信息
 */
public class NimoCommentInfo extends JceStruct implements Cloneable, Parcelable {

    /**
     * All three members start null, so writeTo emits nothing for a default instance.
     */
    public NimoCommentBaseInfo nimoCommentBaseInfo = null;
    public ArrayList<NimoCommentBaseInfo> subComments = null;
    public ArrayList<NimoCommentBaseInfo> topNSubComments = null;

    public NimoCommentInfo() {
        setNimoCommentBaseInfo(this.nimoCommentBaseInfo);
        setSubComments(this.subComments);
        setTopNSubComments(this.topNSubComments);
    }

    /**
     * The lists are stored by reference as given, so later changes the caller makes to them show
     * through this object.
     */
    public NimoCommentInfo(NimoCommentBaseInfo nimoCommentQueryInfo,
                           ArrayList<NimoCommentBaseInfo> subComments,
                           ArrayList<NimoCommentBaseInfo> topNSubComments) {
        setNimoCommentBaseInfo(nimoCommentQueryInfo);
        setSubComments(subComments);
        setTopNSubComments(topNSubComments);
    }

    public void display(StringBuilder sb, int l) {
        JceDisplayer displayer = new JceDisplayer(sb, l);
        displayer.display(this.nimoCommentBaseInfo, "nimoCommentBaseInfo");
        displayer.display(this.subComments, "subComments");
        displayer.display(this.topNSubComments, "topNSubComments");
    }

    /**
     * Equal only when the classes are identical and the base info and both lists all match by
     * JceUtil.equals.
     */
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        NimoCommentInfo other = (NimoCommentInfo) o;
        if (JceUtil.equals(this.nimoCommentBaseInfo, other.nimoCommentBaseInfo)
                && JceUtil.equals(this.subComments, other.subComments)
                && JceUtil.equals(this.topNSubComments, other.topNSubComments)) {
            return true;
        }
        return false;
    }

    public NimoCommentBaseInfo getNimoCommentBaseInfo() {
        return this.nimoCommentBaseInfo;
    }

    public ArrayList<NimoCommentBaseInfo> getSubComments() {
        return this.subComments;
    }

    public ArrayList<NimoCommentBaseInfo> getTopNSubComments() {
        return this.topNSubComments;
    }

    /**
     * Hashes the same three members as equals, folded by Arrays.hashCode as 961*(31 + a) + 31b + c
     * for member hashes a, b and c, so equal objects hash alike.
     */
    public int hashCode() {
        return Arrays.hashCode(new int[]{
                JceUtil.hashCode(this.nimoCommentBaseInfo),
                JceUtil.hashCode(this.subComments),
                JceUtil.hashCode(this.topNSubComments)});
    }

    /**
     * Type templates for readFrom. Each list template holds one placeholder NimoCommentBaseInfo so
     * the stream has an element to take the type from.
     */
    static NimoCommentBaseInfo cache_nimoCommentBaseInfo;
    static ArrayList<NimoCommentBaseInfo> cache_subComments;

    static ArrayList<NimoCommentBaseInfo> cache_topNSubComments;

    /**
     * Every tag is optional. Each member is overwritten with whatever the stream yields for its
     * tag, so decoding into a reused instance keeps none of its old members.
     */
    public void readFrom(JceInputStream _is) {
        if (cache_nimoCommentBaseInfo == null) {
            cache_nimoCommentBaseInfo = new NimoCommentBaseInfo();
        }
        setNimoCommentBaseInfo((NimoCommentBaseInfo) _is.read(cache_nimoCommentBaseInfo, 0, false));

        // The placeholder list is built once, on the first decode by any instance; topNSubComments
        // below follows the same pattern.
        if (cache_subComments == null) {
            cache_subComments = new ArrayList();
            NimoCommentBaseInfo tmpTopicQueryInfo = new NimoCommentBaseInfo();
            cache_subComments.add(tmpTopicQueryInfo);
        }
        setSubComments((ArrayList) _is.read(cache_subComments, 1, false));

        if (cache_topNSubComments == null) {
            cache_topNSubComments = new ArrayList();
            NimoCommentBaseInfo tmpTopicQueryInfo = new NimoCommentBaseInfo();
            cache_topNSubComments.add(tmpTopicQueryInfo);
        }
        setTopNSubComments((ArrayList) _is.read(cache_topNSubComments, 2, false));
    }

    public void setNimoCommentBaseInfo(NimoCommentBaseInfo nimoCommentQueryInfo) {
        this.nimoCommentBaseInfo = nimoCommentQueryInfo;
    }

    public void setSubComments(ArrayList<NimoCommentBaseInfo> subComments) {
        this.subComments = subComments;
    }

    public void setTopNSubComments(ArrayList<NimoCommentBaseInfo> topNSubComments) {
        this.topNSubComments = topNSubComments;
    }

    /**
     * Writes tags 0 to 2 in field order, each only when non-null. An empty but non-null list is
     * still written, unlike a null one.
     */
    public void writeTo(JceOutputStream _os) {
        if (this.nimoCommentBaseInfo != null) {
            _os.write(this.nimoCommentBaseInfo, 0);
        }
        if (this.subComments != null) {
            _os.write(this.subComments, 1);
        }
        if (this.topNSubComments != null) {
            _os.write(this.topNSubComments, 2);
        }
    }

    /**
     * Byte-array framing that CREATOR reads back with createByteArray; flags is ignored.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        JceOutputStream os = new JceOutputStream();
        writeTo(os);
        dest.writeByteArray(os.toByteArray());
    }

    public static final Parcelable.Creator<NimoCommentInfo> CREATOR = new Parcelable.Creator<NimoCommentInfo>() {
        public NimoCommentInfo createFromParcel(Parcel parcel) {
            byte[] bytez = parcel.createByteArray();
            JceInputStream is = new JceInputStream();
            is.warp(bytez);
            NimoCommentInfo result = new NimoCommentInfo();
            result.readFrom(is);
            return result;
        }

        public NimoCommentInfo[] newArray(int size) {
            return new NimoCommentInfo[size];
        }
    };

    /**
     * Returns null instead of throwing if super.clone() raises CloneNotSupportedException.
     */
    public Object clone() {
        try {
            return super.clone();
        } catch (CloneNotSupportedException e) {
            return null;
        }
    }

    /**
     * Zero, because only a byte array is written and no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }
    /**
     * Dotted protocol-side struct name; fullClassName returns the Java class name.
     */
    public String className() {
        return "NimoBuss.NimoCommentInfo";
    }
    public String fullClassName() {
        return "com.calnorel.wup.nimo_buss.NimoCommentInfo";
    }
}
