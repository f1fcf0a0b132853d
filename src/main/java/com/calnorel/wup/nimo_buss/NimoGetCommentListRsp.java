/*
 * Holds a list of NimoCommentInfo entries together with a more-flag, a total count and a sync key,
 * and converts them to and from the JCE tagged binary format. writeTo puts vComment at tag 0,
 * iHasMore at tag 1, iTotalCount at tag 2 and sSyncKey at tag 3, and readFrom reads those same
 * tags back, so the two methods must change together. Parcel support reuses this encoding:
 * writeToParcel stores the JCE bytes as one byte array, and CREATOR rebuilds an instance by
 * wrapping that array and calling readFrom.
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

public class NimoGetCommentListRsp extends JceStruct implements Cloneable, Parcelable {
    /**
     * Reads back exactly what writeToParcel wrote, so the parcel must be positioned at a byte
     * array produced by that method.
     */
    public static final Creator<NimoGetCommentListRsp> CREATOR = new Creator<NimoGetCommentListRsp>() {
        public NimoGetCommentListRsp createFromParcel(Parcel _os) {
            JceInputStream _is = new JceInputStream();
            _is.warp(_os.createByteArray());
            NimoGetCommentListRsp _tmpObj = new NimoGetCommentListRsp();
            _tmpObj.readFrom(_is);
            return _tmpObj;
        }

        public NimoGetCommentListRsp[] newArray(int size) {
            return new NimoGetCommentListRsp[size];
        }
    };
    /**
     * Shared by every instance and created lazily on the first readFrom call; its single
     * placeholder NimoCommentInfo tells the stream which element type to decode for tag 0.
     */
    static ArrayList<NimoCommentInfo> cache_vComment;
    public int iHasMore = 0;
    public long iTotalCount = 0;
    public String sSyncKey = "";
    public ArrayList<NimoCommentInfo> vComment = null;

    /**
     * Passes each field's declared default through its setter; vComment stays null until it is set
     * or read.
     */
    public NimoGetCommentListRsp() {
        setVComment(this.vComment);
        setIHasMore(this.iHasMore);
        setITotalCount(this.iTotalCount);
        setSSyncKey(this.sSyncKey);
    }

    public NimoGetCommentListRsp(ArrayList<NimoCommentInfo> vComment, int iHasMore, long iTotalCount, String sSyncKey) {
        setVComment(vComment);
        setIHasMore(iHasMore);
        setITotalCount(iTotalCount);
        setSSyncKey(sSyncKey);
    }

    /**
     * Returns null instead of throwing when cloning is refused, so callers must check the result.
     */
    public Object clone() {
        try {
            return super.clone();
        } catch (CloneNotSupportedException e) {
            return null;
        }
    }

    public String className() {
        return "NimoBuss.NimoGetCommentListRsp";
    }

    public void display(StringBuilder _os, int _level) {
        JceDisplayer _ds = new JceDisplayer(_os, _level);
        _ds.display(this.vComment, "vComment");
        _ds.display(this.iHasMore, "iHasMore");
        _ds.display(this.iTotalCount, "iTotalCount");
        _ds.display(this.sSyncKey, "sSyncKey");
    }

    /**
     * Equal only when all four fields match through JceUtil.equals; the exact-class check means a
     * subclass instance never equals this class.
     */
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        NimoGetCommentListRsp other = (NimoGetCommentListRsp) o;
        if (JceUtil.equals(this.vComment, other.vComment) && JceUtil.equals(this.iHasMore, other.iHasMore) && JceUtil.equals(this.iTotalCount, other.iTotalCount) && JceUtil.equals(this.sSyncKey, other.sSyncKey)) {
            return true;
        }
        return false;
    }

    public String fullClassName() {
        return "com.calnorel.wup.nimo_buss.NimoGetCommentListRsp";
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
     * Hashes the same four fields in the same order that equals compares, so equal objects give
     * equal hash codes.
     */
    public int hashCode() {
        return Arrays.hashCode(new int[]{JceUtil.hashCode(this.vComment), JceUtil.hashCode(this.iHasMore), JceUtil.hashCode(this.iTotalCount), JceUtil.hashCode(this.sSyncKey)});
    }

    /**
     * Every tag is read as optional; for the int and long fields the current value is passed in as
     * the fallback used when the tag is absent.
     */
    public void readFrom(JceInputStream _is) {
        if (cache_vComment == null) {
            cache_vComment = new ArrayList<>();
            NimoCommentInfo tmp_0 = new NimoCommentInfo();
            cache_vComment.add(tmp_0);
        }
        // cache_vComment serves only as the type template; the list stored in vComment is whatever
        // the stream returns.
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
     * A null vComment or sSyncKey is left out of the output, while both numbers are always
     * written; for example vComment null, iHasMore 1, iTotalCount 0 and sSyncKey null emits only
     * tags 1 and 2.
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
     * flags is ignored; the whole object becomes one JCE byte array, which is the format CREATOR
     * expects.
     */
    public void writeToParcel(Parcel parcel, int flags) {
        JceOutputStream _os = new JceOutputStream();
        writeTo(_os);
        parcel.writeByteArray(_os.toByteArray());
    }
}
