/*
 * Holds a list of NimoCommentInfo entries with a more-flag, a total count and a sync key, and
 * serializes them in the JCE tagged binary format at tag 0 for vComment, 1 for iHasMore, 2 for
 * iTotalCount and 3 for sSyncKey. readFrom must use the same tags that writeTo emits, so both
 * change together. Parcel transport goes through the same encoding: writeToParcel writes the JCE
 * bytes as one array, and CREATOR wraps that array and rebuilds the object through readFrom.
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

public class NimoGetSubCommentListRsp extends JceStruct implements Cloneable, Parcelable {
    /**
     * Expects the parcel to hold a byte array written by writeToParcel, which it decodes through
     * readFrom into a new instance.
     */
    public static final Creator<NimoGetSubCommentListRsp> CREATOR = new Creator<NimoGetSubCommentListRsp>() {
        public NimoGetSubCommentListRsp createFromParcel(Parcel _os) {
            JceInputStream _is = new JceInputStream();
            _is.warp(_os.createByteArray());
            NimoGetSubCommentListRsp _tmpObj = new NimoGetSubCommentListRsp();
            _tmpObj.readFrom(_is);
            return _tmpObj;
        }

        public NimoGetSubCommentListRsp[] newArray(int size) {
            return new NimoGetSubCommentListRsp[size];
        }
    };
    /**
     * Static and shared across instances, created on the first readFrom; its one placeholder
     * NimoCommentInfo marks the element type that the stream decodes for tag 0.
     */
    static ArrayList<NimoCommentInfo> cache_vComment;
    public int iHasMore = 0;
    public long iTotalCount = 0;
    public String sSyncKey = "";
    public ArrayList<NimoCommentInfo> vComment = null;

    /**
     * Each declared default goes through its setter; vComment remains null until set or read.
     */
    public NimoGetSubCommentListRsp() {
        setVComment(this.vComment);
        setIHasMore(this.iHasMore);
        setITotalCount(this.iTotalCount);
        setSSyncKey(this.sSyncKey);
    }

    public NimoGetSubCommentListRsp(ArrayList<NimoCommentInfo> vComment, int iHasMore, long iTotalCount, String sSyncKey) {
        setVComment(vComment);
        setIHasMore(iHasMore);
        setITotalCount(iTotalCount);
        setSSyncKey(sSyncKey);
    }

    /**
     * A refused clone yields null instead of an exception, so the result needs a null check.
     */
    public Object clone() {
        try {
            return super.clone();
        } catch (CloneNotSupportedException e) {
            return null;
        }
    }

    public String className() {
        return "NimoBuss.NimoGetSubCommentListRsp";
    }

    public void display(StringBuilder _os, int _level) {
        JceDisplayer _ds = new JceDisplayer(_os, _level);
        _ds.display(this.vComment, "vComment");
        _ds.display(this.iHasMore, "iHasMore");
        _ds.display(this.iTotalCount, "iTotalCount");
        _ds.display(this.sSyncKey, "sSyncKey");
    }

    /**
     * Requires all four fields to match through JceUtil.equals and the other object to be of
     * exactly this class.
     */
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        NimoGetSubCommentListRsp other = (NimoGetSubCommentListRsp) o;
        if (JceUtil.equals(this.vComment, other.vComment) && JceUtil.equals(this.iHasMore, other.iHasMore) && JceUtil.equals(this.iTotalCount, other.iTotalCount) && JceUtil.equals(this.sSyncKey, other.sSyncKey)) {
            return true;
        }
        return false;
    }

    public String fullClassName() {
        return "com.calnorel.wup.nimo_buss.NimoGetSubCommentListRsp";
    }

    public int getIHasMore() {
        return this.iHasMore;
    }

    public long getITotalCount() {
        return this.iTotalCount;
    }

    public String getSSyncKey() {
        return this.sSyncKey;
    }

    public ArrayList<NimoCommentInfo> getVComment() {
        return this.vComment;
    }

    /**
     * Uses the same four fields as equals, in the same order, so hashCode agrees with equals.
     */
    public int hashCode() {
        return Arrays.hashCode(new int[]{JceUtil.hashCode(this.vComment), JceUtil.hashCode(this.iHasMore), JceUtil.hashCode(this.iTotalCount), JceUtil.hashCode(this.sSyncKey)});
    }

    /**
     * All tags are optional; the current iHasMore and iTotalCount values are passed as fallbacks
     * for when their tags are missing.
     */
    public void readFrom(JceInputStream _is) {
        if (cache_vComment == null) {
            cache_vComment = new ArrayList<>();
            NimoCommentInfo tmp_0 = new NimoCommentInfo();
            cache_vComment.add(tmp_0);
        }
        // The cached list acts only as a type template; vComment receives the list the stream
        // returns.
        setVComment((ArrayList) _is.read((Object) cache_vComment, 0, false));
        setIHasMore(_is.read(this.iHasMore, 1, false));
        setITotalCount(_is.read(this.iTotalCount, 2, false));
        setSSyncKey(_is.readString(3, false));
    }

    public void setIHasMore(int iHasMore) {
        this.iHasMore = iHasMore;
    }

    public void setITotalCount(long iTotalCount) {
        this.iTotalCount = iTotalCount;
    }

    public void setSSyncKey(String sSyncKey) {
        this.sSyncKey = sSyncKey;
    }

    public void setVComment(ArrayList<NimoCommentInfo> vComment) {
        this.vComment = vComment;
    }

    /**
     * Numbers at tags 1 and 2 are always written, but a null vComment or sSyncKey is omitted; an
     * instance with a two-item list, iHasMore 0, iTotalCount 2 and a null sync key writes tags 0,
     * 1 and 2.
     */
    public void writeTo(JceOutputStream _os) {
        if (this.vComment != null) {
            _os.write(this.vComment, 0);
        }
        _os.write(this.iHasMore, 1);
        _os.write(this.iTotalCount, 2);
        if (this.sSyncKey != null) {
            _os.write(this.sSyncKey, 3);
        }
    }

    public int describeContents() {
        return 0;
    }

    /**
     * flags has no effect; the object is encoded to one JCE byte array that CREATOR later decodes.
     */
    public void writeToParcel(Parcel parcel, int flags) {
        JceOutputStream _os = new JceOutputStream();
        writeTo(_os);
        parcel.writeByteArray(_os.toByteArray());
    }
}
