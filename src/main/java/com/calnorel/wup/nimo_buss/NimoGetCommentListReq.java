/*
 * Carries a seven-field request (a nested BaseParam, three strings and three ints) and converts it
 * to and from the JCE tagged binary form on tags 0 to 6. The tag numbers follow the constructor's
 * parameter order rather than the field declaration order, and writeTo and readFrom must keep the
 * same mapping. The Parcelable methods reuse that pair by storing the JCE bytes as one byte array.
 * equals, hashCode and display all walk the fields in tag order.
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

public class NimoGetCommentListReq extends JceStruct implements Cloneable, Parcelable {
    /**
     * Created on the first readFrom call and shared by every instance afterwards. It is the
     * BaseParam template passed to the stream for tag 0.
     */
    static BaseParam cache_baseParam;
    public static final Creator<NimoGetCommentListReq> CREATOR = new Creator<NimoGetCommentListReq>() {
        @Override  // android.os.Parcelable$Creator
        public NimoGetCommentListReq[] newArray(int size) {
            return new NimoGetCommentListReq[size];
        }

        @Override  // android.os.Parcelable$Creator
        public NimoGetCommentListReq createFromParcel(Parcel source) {
            // Decodes the byte array that writeToParcel stored, filling a new default instance
            // through readFrom.
            JceInputStream _ins = new JceInputStream();
            _ins.warp(source.createByteArray());
            NimoGetCommentListReq _ojbr = new NimoGetCommentListReq();
            _ojbr.readFrom(_ins);
            return _ojbr;
        }
    };
    public BaseParam baseParam = null;
    public String commentId = "";
    public int commentType = 0;
    public int iCount = 0;
    public String sSyncKey = "";
    public String sTopicId = "";
    public int sortType = 0;

    public BaseParam getBaseParam() {
        return this.baseParam;
    }

    public void setBaseParam(BaseParam baseParam) {
        this.baseParam = baseParam;
    }

    public String getSTopicId() {
        return this.sTopicId;
    }

    public void setSTopicId(String sTopicId) {
        this.sTopicId = sTopicId;
    }

    public String getSSyncKey() {
        return this.sSyncKey;
    }

    public void setSSyncKey(String sSyncKey) {
        this.sSyncKey = sSyncKey;
    }

    public int getICount() {
        return this.iCount;
    }

    public void setICount(int iCount) {
        this.iCount = iCount;
    }

    public int getSortType() {
        return this.sortType;
    }

    public void setSortType(int sortType) {
        this.sortType = sortType;
    }

    public int getCommentType() {
        return this.commentType;
    }

    public void setCommentType(int commentType) {
        this.commentType = commentType;
    }

    public String getCommentId() {
        return this.commentId;
    }

    public void setCommentId(String commentId) {
        this.commentId = commentId;
    }

    public NimoGetCommentListReq() {
        // Each setter is passed the field's own initializer value, so defaults stay: null
        // baseParam, empty strings and zero ints.
        setBaseParam(this.baseParam);
        setSTopicId(this.sTopicId);
        setSSyncKey(this.sSyncKey);
        setICount(this.iCount);
        setSortType(this.sortType);
        setCommentType(this.commentType);
        setCommentId(this.commentId);
    }

    public NimoGetCommentListReq(BaseParam baseParam, String sTopicId, String sSyncKey, int iCount, int sortType, int commentType, String commentId) {
        setBaseParam(baseParam);
        setSTopicId(sTopicId);
        setSSyncKey(sSyncKey);
        setICount(iCount);
        setSortType(sortType);
        setCommentType(commentType);
        setCommentId(commentId);
    }

    @Override // com.duowan.taf.jce.JceStruct
    public void writeTo(JceOutputStream _os) {
        // A null baseParam or null string leaves its tag out, while iCount, sortType and
        // commentType are always written. A default instance therefore encodes tags 1 to 6 but not
        // tag 0.
        BaseParam baseParam = this.baseParam;
        if (baseParam != null) {
            _os.write(baseParam, 0);
        }
        if (this.sTopicId != null) {
            _os.write(this.sTopicId, 1);
        }
        if (this.sSyncKey != null) {
            _os.write(this.sSyncKey, 2);
        }
        _os.write(this.iCount, 3);
        _os.write(this.sortType, 4);
        _os.write(this.commentType, 5);
        // commentId is declared among the first fields yet takes tag 6. Its tag, not its
        // declaration position, fixes where it sits in the encoding.
        String commentId = this.commentId;
        if (commentId != null) {
            _os.write(commentId, 6);
        }
    }

    @Override // com.duowan.taf.jce.JceStruct
    public void display(StringBuilder _os, int _level) {
        JceDisplayer _ds = new JceDisplayer(_os, _level);
        _ds.display(this.baseParam, "baseParam");
        _ds.display(this.sTopicId, "sTopicId");
        _ds.display(this.sSyncKey, "sSyncKey");
        _ds.display(this.iCount, "iCount");
        _ds.display(this.sortType, "sortType");
        _ds.display(this.commentType, "commentType");
        _ds.display(this.commentId, "commentId");
    }

    @Override // java.lang.Object
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        NimoGetCommentListReq t = (NimoGetCommentListReq) o;
        // Compares all seven serialized fields, matching the set hashed in hashCode.
        if (JceUtil.equals(this.baseParam, t.baseParam) && JceUtil.equals(this.sTopicId, t.sTopicId) && JceUtil.equals(this.sSyncKey, t.sSyncKey) && JceUtil.equals(this.iCount, t.iCount) && JceUtil.equals(this.sortType, t.sortType) && JceUtil.equals(this.commentType, t.commentType) && JceUtil.equals(this.commentId, t.commentId)) {
            return true;
        }
        return false;
    }

    @Override // java.lang.Object
    public int hashCode() {
        // Arrays.hashCode folds the seven hashes in tag order, multiplying by 31 at each step with
        // int overflow wrapping, so reordering the array changes the result.
        return Arrays.hashCode(new int[]{JceUtil.hashCode(this.baseParam), JceUtil.hashCode(this.sTopicId), JceUtil.hashCode(this.sSyncKey), JceUtil.hashCode(this.iCount), JceUtil.hashCode(this.sortType), JceUtil.hashCode(this.commentType), JceUtil.hashCode(this.commentId)});
    }

    @Override // com.duowan.taf.jce.JceStruct
    public void readFrom(JceInputStream _is) {
        if (cache_baseParam == null) {
            cache_baseParam = new BaseParam();
        }
        // Every tag is read as optional, so older or partial encodings decode without error. Each
        // int read receives the field's present value as its fallback.
        setBaseParam((BaseParam) _is.read(cache_baseParam, 0, false));
        setSTopicId(_is.readString(1, false));
        setSSyncKey(_is.readString(2, false));
        setICount(_is.read(this.iCount, 3, false));
        setSortType(_is.read(this.sortType, 4, false));
        setCommentType(_is.read(this.commentType, 5, false));
        setCommentId(_is.readString(6, false));
    }

    @Override // java.lang.Object
    public Object clone() {
        try {
            // A shallow copy: the clone shares the same BaseParam object. The catch branch is not
            // reached because the class implements Cloneable.
            return super.clone();
        } catch (CloneNotSupportedException e) {
            return null;
        }
    }

    public String className() {
        return "NimoBuss.NimoGetCommentListReq";
    }

    public String fullClassName() {
        // A fixed literal equal to the Java package and class name, so moving or renaming the
        // class needs it updated by hand.
        return "com.calnorel.wup.nimo_buss.NimoGetCommentListReq";
    }

    @Override // android.os.Parcelable
    public int describeContents() {
        return 0;
    }

    @Override // android.os.Parcelable
    public void writeToParcel(Parcel dest, int flags) {
        JceOutputStream os = new JceOutputStream();
        // The parcel carries exactly the writeTo encoding; flags are ignored.
        writeTo(os);
        dest.writeByteArray(os.toByteArray());
    }
}
