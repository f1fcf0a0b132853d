/*
 * Holds three int counters (likes, comments and topic likes) and converts them between the JCE
 * tagged binary encoding and Android Parcels. writeTo and readFrom set the wire layout: likes at
 * tag 0, comments at tag 1 and topic likes at tag 2. writeToParcel and the nested creator both go
 * through that pair, so a parcel carries a single byte array of JCE data rather than separate
 * fields. equals and hashCode cover the same three fields, so instances that compare equal also
 * hash alike.
 */
package com.calnorel.wup.nimo_buss;

import android.os.Parcel;
import android.os.Parcelable;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;

import java.util.Arrays;

public class NimoInteractionCount extends JceStruct implements Cloneable, Parcelable {
    /**
     * Android finds this public static field by name when it rebuilds instances from a Parcel.
     */
    public static final Creator<NimoInteractionCount> CREATOR = new ParcelCreator();
    public int iCommentCount = 0;
    public int iLikeCount = 0;
    public int iTopicLikeCount = 0;

    static class ParcelCreator implements Creator<NimoInteractionCount> {
        ParcelCreator() {
        }

        public NimoInteractionCount createFromParcel(Parcel _in) {
            // Reads back the one byte array that writeToParcel wrote and decodes it with readFrom
            // on a fresh default instance.
            byte[] _tempbytes = _in.createByteArray();
            JceInputStream jis = new JceInputStream();
            jis.warp(_tempbytes);
            NimoInteractionCount _t = new NimoInteractionCount();
            _t.readFrom(jis);
            return _t;
        }

        public NimoInteractionCount[] newArray(int size) {
            return new NimoInteractionCount[size];
        }
    }

    /**
     * Parameter order (likes, comments, topic likes) matches tags 0, 1 and 2 in writeTo.
     */
    public NimoInteractionCount(int iLikeCount, int iCommentCount, int iTopicLikeCount) {
        setILikeCount(iLikeCount);
        setICommentCount(iCommentCount);
        setITopicLikeCount(iTopicLikeCount);
    }

    /**
     * Reassigns each field its own initializer value, so a new instance holds 0 in all three
     * counters.
     */
    public NimoInteractionCount() {
        setILikeCount(this.iLikeCount);
        setICommentCount(this.iCommentCount);
        setITopicLikeCount(this.iTopicLikeCount);
    }

    public String className() {
        return "NimoBuss.NimoInteractionCount";
    }

    public String fullClassName() {
        return "com.calnorel.wup.nimo_buss.NimoInteractionCount";
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel _out, int _flag) {
        JceOutputStream jos = new JceOutputStream();
        writeTo(jos);
        _out.writeByteArray(jos.toByteArray());
    }

    public void setILikeCount(int iLikeCount) {
        this.iLikeCount = iLikeCount;
    }

    public void setICommentCount(int iCommentCount) {
        this.iCommentCount = iCommentCount;
    }

    public void setITopicLikeCount(int iTopicLikeCount) {
        this.iTopicLikeCount = iTopicLikeCount;
    }

    public int getILikeCount() {
        return this.iLikeCount;
    }

    public int getICommentCount() {
        return this.iCommentCount;
    }

    public int getITopicLikeCount() {
        return this.iTopicLikeCount;
    }

    public void readFrom(JceInputStream _ios) {
        // Each read passes the field's current value as the fallback for an optional
        // (required=false) tag. On a fresh instance an absent counter therefore stays 0, and on a
        // reused instance it keeps its old value.
        setILikeCount(_ios.read(this.iLikeCount, 0, false));
        setICommentCount(_ios.read(this.iCommentCount, 1, false));
        setITopicLikeCount(_ios.read(this.iTopicLikeCount, 2, false));
    }

    public void writeTo(JceOutputStream _os) {
        // Tags here must match readFrom. Ints are always written, even when 0, so all three tags
        // are present in the output.
        _os.write(this.iLikeCount, 0);
        _os.write(this.iCommentCount, 1);
        _os.write(this.iTopicLikeCount, 2);
    }

    public void display(StringBuilder _os, int _level) {
        JceDisplayer _ds = new JceDisplayer(_os, _level);
        _ds.display(this.iLikeCount, "iLikeCount");
        _ds.display(this.iCommentCount, "iCommentCount");
        _ds.display(this.iTopicLikeCount, "iTopicLikeCount");
    }

    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        NimoInteractionCount that = (NimoInteractionCount) o;
        // Compares likes, then comments, then topic likes, and returns false at the first
        // mismatch. The getClass check above means an instance of a subclass never compares equal.
        if (JceUtil.equals(this.iLikeCount, that.iLikeCount)) {
            return !JceUtil.equals(this.iCommentCount, that.iCommentCount) ? false : JceUtil.equals(this.iTopicLikeCount, that.iTopicLikeCount);
        } else {
            return false;
        }
    }

    public int hashCode() {
        int[] hashes = new int[3];
        hashes[0] = JceUtil.hashCode(this.iLikeCount);
        hashes[1] = JceUtil.hashCode(this.iCommentCount);
        hashes[2] = JceUtil.hashCode(this.iTopicLikeCount);
        // Arrays.hashCode folds the per-field hashes as 31*(31*(31+h0)+h1)+h2, so field order
        // affects the result: swapping the like and comment counts usually changes the hash.
        return Arrays.hashCode(hashes);
    }

    public Object clone() {
        try {
            return super.clone();
        } catch (CloneNotSupportedException e) {
            return null;
        }
    }
}
