/*
 * Carries a video-list reply (a status, a count, a list of VideoData and a recommend code) and
 * converts it to and from JCE bytes. It does this either directly through writeTo and readFrom, or
 * inside an Android parcel that wraps those same bytes. Tags 0 to 3 map the four fields in
 * declaration order, and both directions must keep that mapping. The count and the list are stored
 * as separate fields, and nothing here checks that iVedoNums equals the list size. The static
 * cachedVVedioList is shared by all instances and only seeds the decoding of tag 2.
 */
package com.calnorel.wup.nimobase;

import android.os.Parcel;
import android.os.Parcelable;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;

import java.util.ArrayList;
import java.util.Arrays;

public class GetVideoListRsp
        extends JceStruct
        implements Cloneable, Parcelable {


    /**
     * Each setter receives the field's initializer value, leaving status 0, count 0, a null list
     * and recommend code 0.
     */
    public GetVideoListRsp() {
        this.setIVideoStatus(0);
        this.setIVedoNums(iVedoNums);
        this.setVVedioList(vVedioList);
        this.setIRecommendCode(iRecommendCode);
    }

    /**
     * The list is stored by reference without a copy, so later changes the caller makes to it show
     * up in this object.
     */
    public GetVideoListRsp(int videoStatus, int vedioNum, ArrayList<VideoData> videoList, int recommandcode) {
        this.setIVideoStatus(videoStatus);
        this.setIVedoNums(vedioNum);
        this.setVVedioList(videoList);
        this.setIRecommendCode(recommandcode);
    }

    public int getIVideoStatus() {
        return iVideoStatus;
    }

    public void setIVideoStatus(int iVideoStatus) {
        this.iVideoStatus = iVideoStatus;
    }

    public int getIVedoNums() {
        return iVedoNums;
    }

    public void setIVedoNums(int iVedoNums) {
        this.iVedoNums = iVedoNums;
    }

    public ArrayList<VideoData> getVVedioList() {
        return vVedioList;
    }

    public void setVVedioList(ArrayList<VideoData> vVedioList) {
        this.vVedioList = vVedioList;
    }

    public int getIRecommendCode() {
        return iRecommendCode;
    }

    public void setIRecommendCode(int iRecommendCode) {
        this.iRecommendCode = iRecommendCode;
    }

    public static final Parcelable.Creator<GetVideoListRsp> CREATOR
            = new Parcelable.Creator<GetVideoListRsp>() {
        @Override
        public GetVideoListRsp createFromParcel(Parcel in) {
            // Mirrors writeToParcel: the parcel holds one byte array containing the JCE encoding,
            // which is decoded into a new default instance.
            byte[] bytes = in.createByteArray();

            JceInputStream is = new JceInputStream();
            is.warp(bytes);

            GetVideoListRsp item = new GetVideoListRsp();
            item.readFrom(is);

            return item;
        }


        @Override
        public GetVideoListRsp[] newArray(int size) {
            return new GetVideoListRsp[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }


    @Override
    public void writeToParcel(Parcel out, int flags) {
        // Encodes through writeTo so that parcel and network share one encoding.
        JceOutputStream os = new JceOutputStream();

        writeTo(os);

        byte[] bytes = os.toByteArray();
        out.writeByteArray(bytes);
    }

    /**
     * Only the list can be left out: a null list writes no tag 2. The three ints are always
     * written, even when they are 0.
     */
    public void writeTo(JceOutputStream _os) {
        _os.write(this.iVideoStatus, 0);

        _os.write(this.iVedoNums, 1);

        if (null != this.vVedioList) {
            _os.write(this.vVedioList, 2);
        }

        _os.write(this.iRecommendCode, 3);
    }

    public void readFrom(JceInputStream _is) {
        // Each int read passes the current value as the default with require set to false. For
        // example, bytes that hold only tags 0 and 3 leave iVedoNums unchanged.
        this.setIVideoStatus(_is.read(iVideoStatus, 0, false));

        this.setIVedoNums(_is.read(iVedoNums, 1, false));

        // The list is given one VideoData so that the stream has a sample element for decoding the
        // entries of tag 2. It is built once and then shared by every instance.
        if (cachedVVedioList == null) {
            cachedVVedioList = new java.util.ArrayList<VideoData>();
            VideoData item = new VideoData();
            cachedVVedioList.add(item);
        }
        this.setVVedioList((ArrayList<VideoData>) _is.read(cachedVVedioList, 2, false));

        this.setIRecommendCode(_is.read(iRecommendCode, 3, false));
    }

    public String className() {
        return "Nimo.GetVideoListRsp";
    }

    public String fullClassName() {
        return "com.calnorel.wup.nimobase.GetVideoListRsp";
    }

    /**
     * The copy is shallow, so the clone and the original share one ArrayList. Adding a video to
     * one of them also changes the other.
     */
    @Override
    public Object clone() {
        Object o = null;

        try {
            o = super.clone();
        } catch (CloneNotSupportedException ignore) {
        }
        return o;
    }

    @Override
    public void display(StringBuilder _os, int _level) {
        JceDisplayer _ds = new JceDisplayer(_os, _level);
        _ds.display(this.iVideoStatus, "iVideoStatus");
        _ds.display(this.iVedoNums, "iVedoNums");
        _ds.display(this.vVedioList, "vVedioList");
        _ds.display(this.iRecommendCode, "iRecommendCode");
    }

    @Override
    public boolean equals(Object _o) {
        if (this == _o) return true;
        if (_o == null || getClass() != _o.getClass()) return false;
        GetVideoListRsp _t = (GetVideoListRsp) _o;

        boolean bEquals = true;
        // Uses the non-short-circuit & so all four comparisons run. The list is compared through
        // JceUtil.equals.
        bEquals = bEquals & (JceUtil.equals(this.getIVideoStatus(), _t.getIVideoStatus()));
        bEquals = bEquals & (JceUtil.equals(this.getIVedoNums(), _t.getIVedoNums()));
        bEquals = bEquals & (JceUtil.equals(this.getVVedioList(), _t.getVVedioList()));
        bEquals = bEquals & (JceUtil.equals(this.getIRecommendCode(), _t.getIRecommendCode()));
        return bEquals;
    }

    @Override
    public int hashCode() {
        // Combines the hashes of the same four fields that equals compares.
        int[] hash = {JceUtil.hashCode(this.getIVideoStatus()),
                JceUtil.hashCode(this.getIVedoNums()),
                JceUtil.hashCode(this.getVVedioList()),
                JceUtil.hashCode(this.getIRecommendCode())
        };
        return Arrays.hashCode(hash);
    }

    public int iVideoStatus = 0;
    public int iVedoNums = 0;
    public ArrayList<VideoData> vVedioList = null;
    public int iRecommendCode = 0;
    static ArrayList<VideoData> cachedVVedioList;


}
