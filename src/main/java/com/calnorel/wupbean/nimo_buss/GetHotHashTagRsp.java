/*
 * Wraps one CommunityHashTagViewList at Jce tag 0 as the hot-hashtag reply. writeTo and readFrom
 * handle that single tag. writeToParcel and CREATOR move the same bytes through an Android Parcel,
 * so the Parcel form and the Jce form are identical.
 */
package com.calnorel.wupbean.nimo_buss;

import android.os.Parcel;
import android.os.Parcelable;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;

import java.util.Arrays;

public class GetHotHashTagRsp extends JceStruct implements Cloneable, Parcelable {
    /**
     * Rebuilds a reply by wrapping the parcel's byte array in a JceInputStream and running
     * readFrom on a new default instance.
     */
    public static final Parcelable.Creator<GetHotHashTagRsp> CREATOR = new Parcelable.Creator<GetHotHashTagRsp>() {
        @Override
        public GetHotHashTagRsp createFromParcel(Parcel parcelIn) {
            byte[] data = parcelIn.createByteArray();
            JceInputStream jis = new JceInputStream();
            GetHotHashTagRsp result = new GetHotHashTagRsp();
            jis.warp(data);
            result.readFrom(jis);
            return result;
        }

        @Override
        public GetHotHashTagRsp[] newArray(int size) {
            return new GetHotHashTagRsp[size];
        }
    };
    /**
     * Shared by all instances and created on the first readFrom. It only supplies the struct type
     * for tag 0, while the decoded list is stored in hashTagViewList.
     */
    static CommunityHashTagViewList cache_hashTagViewList;
    public CommunityHashTagViewList hashTagViewList = null;

    /**
     * The setter receives the null initializer, so a new reply holds no list.
     */
    public GetHotHashTagRsp() {
        setHashTagViewList(this.hashTagViewList);
    }

    public GetHotHashTagRsp(CommunityHashTagViewList hashTagViewList) {
        setHashTagViewList(hashTagViewList);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        // With hashTagViewList null, nothing is written, so the reply's encoded form is empty.
        if (this.hashTagViewList != null) {
            jceOutputStream.write(this.hashTagViewList, 0);
        }
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        if (cache_hashTagViewList == null) {
            cache_hashTagViewList = new CommunityHashTagViewList();
        }
        // Tag 0 is read as optional, so decoding does not fail when it is missing.
        setHashTagViewList((CommunityHashTagViewList) jceInputStream.read(cache_hashTagViewList, 0, false));
    }

    public CommunityHashTagViewList getHashTagViewList() {
        return this.hashTagViewList;
    }

    public void setHashTagViewList(CommunityHashTagViewList hashTagViewList) {
        this.hashTagViewList = hashTagViewList;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        // Serializes through writeTo so CREATOR can decode with readFrom.
        JceOutputStream jos = new JceOutputStream();
        writeTo(jos);
        out.writeByteArray(jos.toByteArray());
    }

    public String className() {
        return "NimoBuss.GetHotHashTagRsp";
    }

    public String fullClassName() {
        return "com.calnorel.wup.nimo_buss.GetHotHashTagRsp";
    }

    @Override
    public void display(StringBuilder sb, int level) {
        JceDisplayer jd = new JceDisplayer(sb, level);
        jd.display(this.hashTagViewList, "hashTagViewList");
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        GetHotHashTagRsp other = (GetHotHashTagRsp) o;
        if (JceUtil.equals(this.hashTagViewList, other.hashTagViewList)) {
            return true;
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Hashes the single field that equals compares.
        return Arrays.hashCode(new int[]{JceUtil.hashCode(this.hashTagViewList)});
    }

    @Override
    public Object clone() {
        try {
            // The clone is shallow and shares the same list object with the original.
            return super.clone();
        } catch (CloneNotSupportedException e) {
            return null;
        }
    }
}
