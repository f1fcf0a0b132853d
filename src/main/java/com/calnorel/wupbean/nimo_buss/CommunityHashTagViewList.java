/*
 * Wraps a list of CommunityHashTagView as a one-field JCE struct under tag 0, so a whole
 * collection of entries can be encoded, compared or parceled at once. writeTo emits the list only
 * when it is non-null. readFrom reads the list back using a shared one-element template list that
 * it builds on first use. writeToParcel and CREATOR reuse that encoding as a byte array, so a
 * parceled list round-trips through the same JCE bytes as one sent on the wire.
 */
package com.calnorel.wupbean.nimo_buss;

import android.os.Parcel;
import android.os.Parcelable;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;

import java.util.ArrayList;

public class CommunityHashTagViewList extends JceStruct implements Cloneable, Parcelable {

    public ArrayList<CommunityHashTagView> communityHashTagViews = null;

    /**
     * The setter only assigns, so the list stays null until one is set or read.
     */
    public CommunityHashTagViewList() {
        setCommunityHashTagViews(communityHashTagViews);
    }

    public CommunityHashTagViewList(ArrayList<CommunityHashTagView> communityHashTagViews) {
        setCommunityHashTagViews(communityHashTagViews);
    }

    @Override
    public Object clone() {
        Object o = null;
        try {
            // Returns null only if super.clone() throws CloneNotSupportedException; the list is
            // not copied by this method.
            o = super.clone();
        } catch (CloneNotSupportedException e) {
        }
        return o;
    }

    @Override
    public void display(StringBuilder sb, int level) {
        JceDisplayer jd = new JceDisplayer(sb, level);
        jd.display(this.communityHashTagViews, "communityHashTagViews");
    }

    public String className() {
        return "NimoBuss.CommunityHashTagViewList";
    }

    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // Requires the exact same class, so a subclass instance never compares equal.
        if (null == o || this.getClass() != o.getClass()) {
            return false;
        }

        CommunityHashTagViewList t = (CommunityHashTagViewList) o;
        return (JceUtil.equals(this.communityHashTagViews, t.communityHashTagViews));
    }

    public String fullClassName() {
        // A fixed string, not derived from getClass(), so renaming the Java class leaves it
        // unchanged.
        return "com.calnorel.wup.nimo_buss.CommunityHashTagViewList";
    }

    public ArrayList<CommunityHashTagView> getCommunityHashTagViews() {
        return this.communityHashTagViews;
    }

    @Override
    public int hashCode() {
        int ret = 1;
        // With one field this comes to 31 + h(communityHashTagViews), wrapping on int overflow.
        ret = 31 * ret + JceUtil.hashCode(this.communityHashTagViews);
        return ret;
    }

    @Override
    public void readFrom(JceInputStream _is) {
        // The one empty CommunityHashTagView added here only tells the stream what type each entry
        // has; it is made once and shared by every instance.
        if (cache_communityHashTagViews == null) {
            cache_communityHashTagViews = new ArrayList();
            CommunityHashTagView temp = new CommunityHashTagView();
            cache_communityHashTagViews.add(temp);
        }

        // Tag 0 is optional, and the list the stream returns replaces the field through an
        // unchecked raw ArrayList cast.
        setCommunityHashTagViews((ArrayList) (_is.read(cache_communityHashTagViews, 0, false)));
    }

    public void setCommunityHashTagViews(ArrayList<CommunityHashTagView> communityHashTagViews) {
        this.communityHashTagViews = communityHashTagViews;
    }

    @Override
    public void writeTo(JceOutputStream _os) {
        ArrayList<CommunityHashTagView> communityHashTagViews = this.communityHashTagViews;
        // A null list makes writeTo emit nothing at all, while a non-null empty list is still
        // written under tag 0.
        if (communityHashTagViews != null) {
            _os.write(communityHashTagViews, 0);
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        JceOutputStream jos = new JceOutputStream();
        this.writeTo(jos);
        // The flags argument is ignored; only the JCE bytes from writeTo go into the parcel.
        parcel.writeByteArray(jos.toByteArray());
    }

    public static final Creator<CommunityHashTagViewList> CREATOR = new Creator<CommunityHashTagViewList>() {
        @Override
        public CommunityHashTagViewList[] newArray(int size) {
            return new CommunityHashTagViewList[size];
        }

        @Override
        public CommunityHashTagViewList createFromParcel(Parcel parcel) {
            byte[] buffer = parcel.createByteArray();
            JceInputStream jis = new JceInputStream();
            jis.warp(buffer);

            // Decoding starts from a default object whose list is null; readFrom then sets the
            // list from whatever the stream returns for tag 0.
            CommunityHashTagViewList temp = new CommunityHashTagViewList();
            temp.readFrom(jis);
            return temp;
        }
    };

    /**
     * Created lazily by readFrom and shared by all instances; being static, it is never encoded
     * and takes no part in equals or hashCode.
     */
    static ArrayList<CommunityHashTagView> cache_communityHashTagViews = null;
}
