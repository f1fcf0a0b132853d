/*
 * Holds one page of follow results: a totalCount, a list of FollowInfo entries and a
 * PageControlView, encoded as a JCE struct under tags 0 to 2. readFrom decodes with static sample
 * objects that name the list's element type and the nested struct type. Both samples are shared by
 * every instance and created on the first decode. writeTo leaves out null members, and the
 * Parcelable methods wrap the same JCE bytes in one parcel byte array.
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

public class FollowListWithFriendRsp extends JceStruct implements Cloneable, Parcelable {

    public int totalCount = 0;
    public ArrayList<FollowInfo> followInfos = null;
    public PageControlView pageControlView = null;

    /**
     * Starts with totalCount 0 and with followInfos and pageControlView both null, so callers must
     * check for null before using them.
     */
    public FollowListWithFriendRsp() {
        setTotalCount(this.totalCount);
        setFollowInfos(this.followInfos);
        setPageControlView(this.pageControlView);
    }

    @Override
    public Object clone() {
        // Shallow copy: the followInfos list and the pageControlView object are shared with the
        // original.
        Object obj = null;
        try {
            obj = super.clone();
        } catch (CloneNotSupportedException ignored) {
        }
        return obj;
    }

    public String className() {
        return "NimoBuss.FollowListWithFriendRsp";
    }

    public FollowListWithFriendRsp(int totalCount, ArrayList<FollowInfo> followInfos, PageControlView pageControlView) {
        setTotalCount(totalCount);
        setFollowInfos(followInfos);
        setPageControlView(pageControlView);
    }

    public void display(StringBuilder sb, int level) {
        JceDisplayer jd = new JceDisplayer(sb, level);
        jd.display(this.totalCount, "totalCount");
        jd.display(this.followInfos, "followInfos");
        jd.display(this.pageControlView, "pageControlView");
    }

    /**
     * Requires an exact class match and JceUtil equality of all three fields, the same fields that
     * hashCode combines.
     */
    public boolean equals(Object pO) {
        if (this == pO) {
            return true;
        }
        if (pO == null) {
            return false;
        }
        if (getClass() != pO.getClass()) {
            return false;
        }
        FollowListWithFriendRsp other = (FollowListWithFriendRsp) pO;
        return JceUtil.equals(this.totalCount, other.totalCount)
                && JceUtil.equals(this.followInfos, other.followInfos)
                && JceUtil.equals(this.pageControlView, other.pageControlView);
    }

    public ArrayList<FollowInfo> getFollowInfos() {
        return this.followInfos;
    }

    public PageControlView getPageControlView() {
        return this.pageControlView;
    }

    public int getTotalCount() {
        return this.totalCount;
    }

    public int hashCode() {
        return Arrays.hashCode(
                new int[]{
                        JceUtil.hashCode(this.totalCount),
                        JceUtil.hashCode(this.followInfos),
                        JceUtil.hashCode(this.pageControlView)});
    }

    public String fullClassName() {
        return "com.calnorel.wup.nimo_buss.FollowListWithFriendRsp";
    }

    public void readFrom(JceInputStream _is) {
        // totalCount is passed as the default, so an absent tag 0 leaves the count unchanged.
        setTotalCount(_is.read(this.totalCount, 0, false));
        // A one-element list holding an empty FollowInfo tells the stream that tag 1 is a list of
        // FollowInfo structs; the sample is built once and kept in a static field.
        if (cache_followInfos == null) {
            cache_followInfos = new ArrayList<>();
            FollowInfo temp_var = new FollowInfo();
            cache_followInfos.add(temp_var);
        }
        setFollowInfos((ArrayList<FollowInfo>) _is.read(cache_followInfos, 1, false));
        // The nested struct at tag 2 follows the same pattern: the sample only names the type to
        // decode.
        if (cache_pageControlView == null) {
            cache_pageControlView = new PageControlView();
        }
        setPageControlView((PageControlView) _is.read(cache_pageControlView, 2, false));
    }

    public void setFollowInfos(ArrayList<FollowInfo> followInfos) {
        this.followInfos = followInfos;
    }

    public void setPageControlView(PageControlView pageControlView) {
        this.pageControlView = pageControlView;
    }

    public void setTotalCount(int totalCount) {
        this.totalCount = totalCount;
    }

    public void writeTo(JceOutputStream _os) {
        _os.write(this.totalCount, 0);
        // Only non-null members are written, while the count at tag 0 is always present; keep
        // these tags in step with readFrom.
        if (this.followInfos != null) {
            _os.write(this.followInfos, 1);
        }
        if (this.pageControlView != null) {
            _os.write(this.pageControlView, 2);
        }
    }

    public static final Creator<FollowListWithFriendRsp> CREATOR = new Creator<FollowListWithFriendRsp>() {

        @Override
        public FollowListWithFriendRsp createFromParcel(Parcel source) {
            // Takes the JCE byte array written by writeToParcel and decodes it into a new default
            // response.
            byte[] readByteArray = source.createByteArray();
            JceInputStream jceInputStream = new JceInputStream();
            jceInputStream.warp(readByteArray);
            FollowListWithFriendRsp jceStruct = new FollowListWithFriendRsp();
            jceStruct.readFrom(jceInputStream);
            return jceStruct;
        }

        @Override
        public FollowListWithFriendRsp[] newArray(int size) {
            return new FollowListWithFriendRsp[size];
        }
    };

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel dest, int flags) {
        JceOutputStream jceOutputStream = new JceOutputStream();
        writeTo(jceOutputStream);
        dest.writeByteArray(jceOutputStream.toByteArray());
    }

    /**
     * Type samples for readFrom; they are null until the first decode and then reused by all
     * instances.
     */
    static ArrayList<FollowInfo> cache_followInfos;

    static PageControlView cache_pageControlView;
}
