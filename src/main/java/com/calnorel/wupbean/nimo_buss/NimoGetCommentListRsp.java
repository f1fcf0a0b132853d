/*
 * Carries one page of comments together with paging state (a more-flag, a total and a sync key)
 * and converts it to and from the JCE tagged binary form. readFrom and writeTo use tags 0 to 3 in
 * the same order, and the list is encoded element by element as NimoCommentInfo structs. Parceling
 * wraps that same JCE byte encoding, so a parcelled copy equals the original only as far as the
 * JCE round trip preserves each field.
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
import java.util.Arrays;

/**
 * 查看评论响应
 */
public class NimoGetCommentListRsp extends JceStruct implements Cloneable,
        Parcelable {

    /**
     * 评论内容列表
     */
    public ArrayList<NimoCommentInfo> vComment = null;
    /**
     * Static template list holding one NimoCommentInfo element, which tells the stream the element
     * type when it decodes tag 0. It is built once, on the first readFrom by any instance, and
     * then shared.
     */
    static ArrayList<NimoCommentInfo> cache_vComment;

    /**
     * 是否还有评论 0表示没有 1表示还有
     */
    public int iHasMore = 0;
    /**
     * 总评论数
     */
    public long iTotalCount = 0;
    /**
     * 并发控制的sync key
     */
    public String sSyncKey = "";

    /**
     * Routes each field's declared default through its setter, so vComment starts null and the
     * numbers start at 0. CREATOR depends on this baseline.
     */
    public NimoGetCommentListRsp() {
        setVComment(vComment);
        setIHasMore(iHasMore);
        setITotalCount(iTotalCount);
        setSSyncKey(sSyncKey);
    }

    /**
     * Returns the super.clone result, or null if that call throws CloneNotSupportedException.
     */
    @Override
    public Object clone() {
        Object o = null;
        try {
            o = super.clone();
        } catch (CloneNotSupportedException e) {
        }
        return o;
    }

    /**
     * 创建一个NimoGetCommentListRsp对象, 用于描述消息的主体内容
     */
    public NimoGetCommentListRsp(ArrayList<NimoCommentInfo> vComment,
            int iHasMore, long iTotalCount, String sSyncKey) {
        setVComment(vComment);
        setIHasMore(iHasMore);
        setITotalCount(iTotalCount);
        setSSyncKey(sSyncKey);
    }

    public String className() {
        return "NimoBuss.NimoGetCommentListRsp";
    }

    public String fullClassName() {
        return "com.calnorel.wup.nimo_buss.NimoGetCommentListRsp";
    }

    /**
     * Stores the caller's list reference as it is, so later changes to that list show up in this
     * object and in its encoding.
     */
    public void setVComment(ArrayList<NimoCommentInfo> vComment) {
        this.vComment = vComment;
    }

    /**
     * Returns the held list itself, not a copy, and may return null when no list was set or
     * decoded.
     */
    public ArrayList<NimoCommentInfo> getVComment() {
        return this.vComment;
    }

    public void setIHasMore(int iHasMore) {
        this.iHasMore = iHasMore;
    }

    public int getIHasMore() {
        return this.iHasMore;
    }

    public void setITotalCount(long iTotalCount) {
        this.iTotalCount = iTotalCount;
    }

    public long getITotalCount() {
        return this.iTotalCount;
    }

    public void setSSyncKey(String sSyncKey) {
        this.sSyncKey = sSyncKey;
    }

    public String getSSyncKey() {
        return this.sSyncKey;
    }

    public void display(StringBuilder _os, int _level) {
        JceDisplayer _ds = new JceDisplayer(_os, _level);
        _ds.display(vComment, "vComment");
        _ds.display(iHasMore, "iHasMore");
        _ds.display(iTotalCount, "iTotalCount");
        _ds.display(sSyncKey, "sSyncKey");
    }

    /**
     * Compares the list, both counters and the sync key through JceUtil; only an object of exactly
     * this class can be equal.
     */
    public boolean equals(Object o) {
        if (this == o)
            return true;
        if (null == o || getClass() != o.getClass())
            return false;
        NimoGetCommentListRsp t = (NimoGetCommentListRsp) o;
        return (JceUtil.equals(vComment, t.vComment)
                && JceUtil.equals(iHasMore, t.iHasMore)
                && JceUtil.equals(iTotalCount, t.iTotalCount) && JceUtil
                    .equals(sSyncKey, t.sSyncKey));
    }

    /**
     * Hashes the same fields, in the same order, that equals compares, keeping equal objects'
     * hashes identical.
     */
    @Override
    public int hashCode() {
        int[] _array = new int[] { JceUtil.hashCode(vComment),
                JceUtil.hashCode(iHasMore), JceUtil.hashCode(iTotalCount),
                JceUtil.hashCode(sSyncKey) };
        return Arrays.hashCode(_array);
    }

    @Override
    public void readFrom(JceInputStream _is) {
        // The template needs one element so that the stream can learn the list's element type; an
        // empty list would carry no type to decode with.
        if (cache_vComment == null) {
            cache_vComment = new ArrayList<NimoCommentInfo>();
            NimoCommentInfo _tmp_cache_vComment = new NimoCommentInfo();
            cache_vComment.add(_tmp_cache_vComment);
        }
        this.setVComment((ArrayList<NimoCommentInfo>) _is.read(cache_vComment,
                0, false));
        // The numeric reads pass the current values as fallbacks, so a missing iHasMore or
        // iTotalCount keeps its existing value.
        this.setIHasMore(_is.read(this.iHasMore, 1, false));
        this.setITotalCount(_is.read(this.iTotalCount, 2, false));
        this.setSSyncKey(_is.readString(3, false));
    }

    @Override
    public void writeTo(JceOutputStream _os) {
        // A null list writes no tag 0 at all, while both numbers are always written. For example,
        // a null list and a null sync key produce only tags 1 and 2.
        if (null != vComment) {
            _os.write(vComment, 0);
        }
        _os.write(iHasMore, 1);
        _os.write(iTotalCount, 2);
        if (null != sSyncKey) {
            _os.write(sSyncKey, 3);
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel _out, int _flags) {
        // Encodes through writeTo and stores the resulting bytes in the parcel as one byte array.
        JceOutputStream _os = new JceOutputStream();
        writeTo(_os);
        _out.writeByteArray(_os.toByteArray());
    }

    public static final Parcelable.Creator<NimoGetCommentListRsp> CREATOR = new Parcelable.Creator<NimoGetCommentListRsp>() {
        public NimoGetCommentListRsp createFromParcel(Parcel _in) {
            byte _b[] = _in.createByteArray();
            JceInputStream _is = new JceInputStream();
            _is.warp(_b);
            // A fresh default instance receives the decoded fields, so any tag absent from the
            // bytes leaves its constructor default.
            NimoGetCommentListRsp _t = new NimoGetCommentListRsp();
            _t.readFrom(_is);
            return _t;
        }

        public NimoGetCommentListRsp[] newArray(int _n) {
            return new NimoGetCommentListRsp[_n];
        }
    };

}
