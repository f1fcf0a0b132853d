/*
 * Carries one page of custom video details plus a hasMore flag as a JCE struct: the list goes at
 * tag 0 and hasMore at tag 1. readFrom decodes the list through its setter and assigns hasMore
 * directly. Neither constructor takes hasMore, so it stays 0 until it is decoded or assigned.
 */
package com.duowan.HUYAVIDEO;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * Reply to CustomVideoListReq: the videos of the page.
 */
public class CustomVideoListRsp extends JceStruct implements Cloneable {

    public ArrayList<CustomVideoDetail> customVideoDetailList = null;
    /**
     * An int flag at tag 1 that display, equals and hashCode cover alongside the list.
     */
    public int hasMore = 0;

    public CustomVideoListRsp() {
        setCustomVideoDetailList(this.customVideoDetailList);
    }

    public CustomVideoListRsp(ArrayList<CustomVideoDetail> customVideoDetailList) {
        setCustomVideoDetailList(customVideoDetailList);
    }

    public String className() {
        return "HUYAVIDEO.CustomVideoListRsp";
    }

    public String fullClassName() {
        return "com.duowan.HUYAVIDEO.CustomVideoListRsp";
    }

    public Object clone() {
        Object o = null;
        try {
            o = super.clone();
        } catch (CloneNotSupportedException e) {
        }

        return o;
    }

    public void display(StringBuilder sb, int level) {
        JceDisplayer _os = new JceDisplayer(sb, level);
        _os.display(this.customVideoDetailList, "customVideoDetailList");
        _os.display(this.hasMore, "hasMore");
    }

    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }

        if (null == o || getClass() != o.getClass()) {
            return false;
        }

        CustomVideoListRsp t = (CustomVideoListRsp) o;
        return JceUtil.equals(this.customVideoDetailList, t.customVideoDetailList) && JceUtil.equals(this.hasMore, t.hasMore);
    }

    public int hashCode() {
        int[] toReturn = new int[2];
        toReturn[0] = JceUtil.hashCode(this.customVideoDetailList);
        toReturn[1] = JceUtil.hashCode(this.hasMore);
        return Arrays.hashCode(toReturn);
    }

    public ArrayList<CustomVideoDetail> getCustomVideoDetailList() {
        return this.customVideoDetailList;
    }

    public void setCustomVideoDetailList(ArrayList<CustomVideoDetail> customVideoDetailList) {
        this.customVideoDetailList = customVideoDetailList;
    }

    /**
     * The list is skipped when null, so a reader finds tag 0 absent rather than an empty list.
     */
    public void writeTo(JceOutputStream _os) {
        if (null != this.customVideoDetailList) {
            _os.write(this.customVideoDetailList, 0);
        }
        _os.write(this.hasMore, 1);
    }

    /**
     * The static list holding one empty CustomVideoDetail is built on the first decode and kept
     * for all later ones. Its single element is the template from which the stream takes the
     * element type of the list at tag 0.
     */
    public void readFrom(JceInputStream _is) {
        if (cache_customVideoDetailList == null) {
            cache_customVideoDetailList = new ArrayList<CustomVideoDetail>();
            CustomVideoDetail var_customVideoDetailList = new CustomVideoDetail();
            cache_customVideoDetailList.add(var_customVideoDetailList);
        }
        this.setCustomVideoDetailList((ArrayList<CustomVideoDetail>) _is.read(cache_customVideoDetailList, 0, false));
        // Passing the current hasMore gives the stream its default for an absent tag 1.
        this.hasMore = _is.read(this.hasMore, 1, false);
    }

    static ArrayList<CustomVideoDetail> cache_customVideoDetailList;
}
