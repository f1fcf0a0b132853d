/*
 * Wraps a list of CommunityHashTagView under JCE tag 0, so the whole list can be sent as one
 * struct or as one Parcel byte array. The list is written only when it is non-null. readFrom uses
 * a static one-element prototype list to tell the decoder what type each entry is.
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

public class CommunityHashTagViewList extends JceStruct implements Cloneable, Parcelable {

    public ArrayList<CommunityHashTagView> communityHashTagViews = null;

    /**
     * Starts with a null list, which writeTo then leaves out entirely.
     */
    public CommunityHashTagViewList() {
        setCommunityHashTagViews(communityHashTagViews);
    }

    public CommunityHashTagViewList(ArrayList<CommunityHashTagView> communityHashTagViews) {
        setCommunityHashTagViews(communityHashTagViews);
    }

    public ArrayList<CommunityHashTagView> getCommunityHashTagViews() {
        return communityHashTagViews;
    }

    public void setCommunityHashTagViews(ArrayList<CommunityHashTagView> communityHashTagViews) {
        this.communityHashTagViews = communityHashTagViews;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        JceOutputStream so = new JceOutputStream();
        writeTo(so);
        parcel.writeByteArray(so.toByteArray());
    }

    public static final Creator<CommunityHashTagViewList> CREATOR = new Creator<CommunityHashTagViewList>() {
        @Override
        public CommunityHashTagViewList createFromParcel(Parcel parcel) {
            // Decodes the byte array with readFrom into a new instance, and the decoded list
            // replaces whatever the instance held.
            byte[] by = parcel.createByteArray();
            JceInputStream is = new JceInputStream();
            is.warp(by);
            CommunityHashTagViewList obj = new CommunityHashTagViewList();
            obj.readFrom(is);
            return obj;
        }

        @Override
        public CommunityHashTagViewList[] newArray(int size) {
            return new CommunityHashTagViewList[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    public String className() {
        return "NimoBuss.CommunityHashTagViewList";
    }

    public String fullClassName() {
        return "com.calnorel.wup.nimo_buss.CommunityHashTagViewList";
    }

    @Override
    public void readFrom(JceInputStream _is) {
        // The prototype holds one empty CommunityHashTagView only to mark the element type. It is
        // built on first use and then shared by every read.
        if (null == cache_communityHashTagViews) {
            cache_communityHashTagViews = new ArrayList<>();
            CommunityHashTagView __var = new CommunityHashTagView();
            cache_communityHashTagViews.add(__var);
        }
        this.setCommunityHashTagViews((ArrayList<CommunityHashTagView>) _is.read(cache_communityHashTagViews, 0, false));
    }

    @Override
    public void writeTo(JceOutputStream _os) {
        // A null list writes nothing, so the encoded struct can be empty.
        if (null != this.communityHashTagViews) {
            _os.write(this.communityHashTagViews, 0);
        }
    }

    public void display(StringBuilder _os, int _level) {
        JceDisplayer _ds = new JceDisplayer(_os, _level);
        _ds.display(this.communityHashTagViews, "communityHashTagViews");
    }

    @Override
    public boolean equals(Object _o) {
        if (this == _o) return true;
        if (null == _o || this.getClass() != _o.getClass()) return false;
        CommunityHashTagViewList o = (CommunityHashTagViewList) _o;
        // Equality rests on the list alone, compared through JceUtil.equals.
        return    JceUtil.equals(this.communityHashTagViews, o.communityHashTagViews);
    }

    public int hashCode() {
        // For a single-element array, Arrays.hashCode gives 31 plus the list hash; for example, a
        // list hash of 5 yields 36.
        return Arrays.hashCode(new int[] {
                JceUtil.hashCode(this.communityHashTagViews)});
    }

    static ArrayList<CommunityHashTagView> cache_communityHashTagViews;

    @Override
    public Object clone() {
        Object o = null;
        try{
            // This is a shallow copy, so both objects share the same list.
            o = super.clone();
        }catch(CloneNotSupportedException ex){

        }
        return o;
    }


}
