/*
 * Wraps a list of MatchVideoItem as the single JCE field at tag 0, and moves between Android
 * components as a Parcelable. readFrom uses a static one-item sample list, built on first use and
 * shared across instances, so the JCE reader knows the element type. writeTo writes the list only
 * when it is not null. writeToParcel and CREATOR pass that JCE encoding through the parcel as one
 * byte array.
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

public class GetAllMatchVideoRsp extends JceStruct implements Cloneable, Parcelable {
    public ArrayList<MatchVideoItem> matchVideoItemList = null;

    /**
     * The list starts as null, so a default instance encodes to no tags.
     */
    public GetAllMatchVideoRsp() {
        this.setMatchVideoItemList((ArrayList) null);
    }

    /**
     * Shallow copy: the clone refers to the same list and the same MatchVideoItem objects.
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
        displayer.display(this.matchVideoItemList, "matchVideoItemList");
    }

    /**
     * Same-class check, then JceUtil.equals on the list. hashCode hashes the same list, so equal
     * objects hash alike.
     */
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (null != o && this.getClass() == o.getClass()) {
            GetAllMatchVideoRsp other = (GetAllMatchVideoRsp) o;
            return JceUtil.equals(this.matchVideoItemList, other.matchVideoItemList);
        } else {
            return false;
        }
    }

    public String className() {
        return "NimoBuss.GetAllMatchVideoRsp";
    }

    public String fullClassName() {
        return "com.calnorel.wup.nimo_buss.GetAllMatchVideoRsp";
    }

    public ArrayList<MatchVideoItem> getMatchVideoItemList() {
        return this.matchVideoItemList;
    }

    public int hashCode() {
        int[] hashes = new int[]{JceUtil.hashCode(this.matchVideoItemList)};
        return Arrays.hashCode(hashes);
    }

    /**
     * Type sample for tag 0, holding one empty MatchVideoItem; the reader uses it to know the
     * element type, and its contents are not the decoded data.
     */
    static ArrayList<MatchVideoItem> cache_matchVideoItemList = null;

    public void readFrom(JceInputStream stream) {
        // Built only when still null, so every later readFrom on any instance reuses it.
        if (cache_matchVideoItemList == null) {
            cache_matchVideoItemList = new ArrayList();
            MatchVideoItem item = new MatchVideoItem();
            cache_matchVideoItemList.add(item);
        }

        // The raw ArrayList cast is needed because stream.read returns Object; the result replaces
        // the current list.
        this.setMatchVideoItemList((ArrayList) stream.read(cache_matchVideoItemList, 0, false));
    }

    public void setMatchVideoItemList(ArrayList<MatchVideoItem> matchVideoItemList) {
        this.matchVideoItemList = matchVideoItemList;
    }

    /**
     * Tag 0 must match readFrom; a null list leaves the stream empty for this struct.
     */
    public void writeTo(JceOutputStream stream) {
        if (null != this.matchVideoItemList) {
            stream.write(this.matchVideoItemList, 0);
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

    public static final Creator<GetAllMatchVideoRsp> CREATOR = new Creator<GetAllMatchVideoRsp>() {
        public GetAllMatchVideoRsp createFromParcel(Parcel parcel) {
            byte[] bytes = parcel.createByteArray();
            JceInputStream stream = new JceInputStream();
            stream.warp(bytes);
            GetAllMatchVideoRsp rsp = new GetAllMatchVideoRsp();
            rsp.readFrom(stream);
            return rsp;
        }

        public GetAllMatchVideoRsp[] newArray(int size) {
            return new GetAllMatchVideoRsp[size];
        }
    };

    public GetAllMatchVideoRsp(ArrayList<MatchVideoItem> matchVideoItemList) {
        this.setMatchVideoItemList(matchVideoItemList);
    }
}
