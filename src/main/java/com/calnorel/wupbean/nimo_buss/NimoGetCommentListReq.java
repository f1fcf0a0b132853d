/*
 * Holds the parameters of a comment-list request (a BaseParam, a topic id, a sync key and a count)
 * and converts them to and from the JCE tagged binary form. writeTo emits the fields under tags 0
 * to 3, and readFrom reads them back by the same tags, so the two methods must stay aligned
 * whenever a field is added or moved. Android parceling reuses that encoding: writeToParcel stores
 * the JCE bytes as one byte array, and CREATOR builds a default instance and fills it through
 * readFrom.
 */
package com.calnorel.wupbean.nimo_buss;

import android.os.Parcel;
import android.os.Parcelable;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;
import com.calnorel.wup.nimo_buss.BaseParam;

import java.util.Arrays;

/**
 * 查看评论请求
 */
public class NimoGetCommentListReq extends JceStruct implements Cloneable,
        Parcelable {

    /**
     * Carried under tag 0; when it is null, writeTo leaves the tag out of the output entirely.
     */
    public BaseParam baseParam = null;
    /**
     * Prototype handed to the stream so it knows which struct type to decode for tag 0. It is
     * created on the first readFrom by any instance and then shared by all of them.
     */
    static BaseParam cache_baseParam;

    /**
     * 主题id，话题id和video id
     */
    public String sTopicId = "";
    /**
     * 为下次评论列表拉取的sync key
     */
    public String sSyncKey = "";
    /**
     * 请求返回的评论数量
     */
    public int iCount = 0;

    /**
     * Passes each field's initial value back through its setter, so a new instance holds exactly
     * the declared defaults. CREATOR relies on this state before it calls readFrom.
     */
    public NimoGetCommentListReq() {
        setBaseParam(baseParam);
        setSTopicId(sTopicId);
        setSSyncKey(sSyncKey);
        setICount(iCount);
    }

    /**
     * Returns whatever super.clone produces, or null if that throws CloneNotSupportedException, so
     * callers must be ready for a null result.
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
     * 创建一个NimoGetCommentListReq对象, 用于描述消息的主体内容
     */
    public NimoGetCommentListReq(BaseParam baseParam, String sTopicId,
            String sSyncKey, int iCount) {
        setBaseParam(baseParam);
        setSTopicId(sTopicId);
        setSSyncKey(sSyncKey);
        setICount(iCount);
    }

    public String className() {
        return "NimoBuss.NimoGetCommentListReq";
    }

    public String fullClassName() {
        return "com.calnorel.wup.nimo_buss.NimoGetCommentListReq";
    }

    public void setBaseParam(BaseParam baseParam) {
        this.baseParam = baseParam;
    }

    public BaseParam getBaseParam() {
        return this.baseParam;
    }

    public void setSTopicId(String sTopicId) {
        this.sTopicId = sTopicId;
    }

    public String getSTopicId() {
        return this.sTopicId;
    }

    public void setSSyncKey(String sSyncKey) {
        this.sSyncKey = sSyncKey;
    }

    public String getSSyncKey() {
        return this.sSyncKey;
    }

    public void setICount(int iCount) {
        this.iCount = iCount;
    }

    public int getICount() {
        return this.iCount;
    }

    public void display(StringBuilder _os, int _level) {
        JceDisplayer _ds = new JceDisplayer(_os, _level);
        _ds.display(baseParam, "baseParam");
        _ds.display(sTopicId, "sTopicId");
        _ds.display(sSyncKey, "sSyncKey");
        _ds.display(iCount, "iCount");
    }

    /**
     * Only an object of exactly this class can match, so a subclass instance is never equal; after
     * that check, all four fields must compare equal through JceUtil.
     */
    public boolean equals(Object o) {
        if (this == o)
            return true;
        if (null == o || getClass() != o.getClass())
            return false;
        NimoGetCommentListReq t = (NimoGetCommentListReq) o;
        return (JceUtil.equals(baseParam, t.baseParam)
                && JceUtil.equals(sTopicId, t.sTopicId)
                && JceUtil.equals(sSyncKey, t.sSyncKey) && JceUtil.equals(
                iCount, t.iCount));
    }

    /**
     * Hashes the same four fields, in the same order that equals compares them, which keeps the
     * two methods consistent. Arrays.hashCode weights each hash by its position, so swapping two
     * values changes the result.
     */
    @Override
    public int hashCode() {
        int[] _array = new int[] { JceUtil.hashCode(baseParam),
                JceUtil.hashCode(sTopicId), JceUtil.hashCode(sSyncKey),
                JceUtil.hashCode(iCount) };
        return Arrays.hashCode(_array);
    }

    @Override
    public void readFrom(JceInputStream _is) {
        // Lazy creation of the shared prototype; it runs only on the first decode, and later reads
        // reuse the same object.
        if (cache_baseParam == null) {
            cache_baseParam = new BaseParam();
        }
        this.setBaseParam((BaseParam) _is.read(cache_baseParam, 0, false));
        this.setSTopicId(_is.readString(1, false));
        this.setSSyncKey(_is.readString(2, false));
        // Unlike the string reads, this read is passed the current iCount, which the stream
        // returns when tag 3 is absent.
        this.setICount(_is.read(this.iCount, 3, false));
    }

    @Override
    public void writeTo(JceOutputStream _os) {
        // Reference fields are written only when they are non-null, while iCount is always
        // written. For example, with sSyncKey null the output carries tags 0, 1 and 3.
        if (null != baseParam) {
            _os.write(baseParam, 0);
        }
        if (null != sTopicId) {
            _os.write(sTopicId, 1);
        }
        if (null != sSyncKey) {
            _os.write(sSyncKey, 2);
        }
        _os.write(iCount, 3);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel _out, int _flags) {
        // The whole struct is JCE-encoded first and then placed in the parcel as a single byte
        // array, which createFromParcel reads back with createByteArray.
        JceOutputStream _os = new JceOutputStream();
        writeTo(_os);
        _out.writeByteArray(_os.toByteArray());
    }

    public static final Parcelable.Creator<NimoGetCommentListReq> CREATOR = new Parcelable.Creator<NimoGetCommentListReq>() {
        public NimoGetCommentListReq createFromParcel(Parcel _in) {
            byte _b[] = _in.createByteArray();
            JceInputStream _is = new JceInputStream();
            _is.warp(_b);
            // readFrom fills a default-constructed instance, so a numeric tag missing from the
            // bytes leaves that field at its declared default; iCount stays 0, for example.
            NimoGetCommentListReq _t = new NimoGetCommentListReq();
            _t.readFrom(_is);
            return _t;
        }

        public NimoGetCommentListReq[] newArray(int _n) {
            return new NimoGetCommentListReq[_n];
        }
    };

}
