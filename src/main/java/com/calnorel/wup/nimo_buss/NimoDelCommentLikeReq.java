/*
 * Carries a four-field request (a nested BaseParam, two identifier strings and an int type) and
 * converts it to and from the JCE tagged binary form. writeTo and readFrom are the two halves of
 * that conversion and must agree on tags 0 to 3. The Parcelable methods reuse them by wrapping the
 * JCE bytes in one byte array, so a parcel round trip is a JCE round trip.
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

public class NimoDelCommentLikeReq extends JceStruct implements Cloneable, Parcelable {
    /**
     * Shared by every instance and created lazily on the first readFrom call, then reused by later
     * calls. It is handed to the stream as the BaseParam template for tag 0.
     */
    static BaseParam cache_baseParam;
    public static final Creator<NimoDelCommentLikeReq> CREATOR = new Creator<NimoDelCommentLikeReq>() {
        @Override  // android.os.Parcelable$Creator
        public NimoDelCommentLikeReq[] newArray(int size) {
            return new NimoDelCommentLikeReq[size];
        }

        @Override  // android.os.Parcelable$Creator
        public NimoDelCommentLikeReq createFromParcel(Parcel source) {
            // Decodes the byte array that writeToParcel stored, filling a fresh default instance
            // through readFrom.
            JceInputStream _ins = new JceInputStream();
            _ins.warp(source.createByteArray());
            NimoDelCommentLikeReq _ojbr = new NimoDelCommentLikeReq();
            _ojbr.readFrom(_ins);
            return _ojbr;
        }
    };
    public BaseParam baseParam = null;
    public int commentType = 0;
    public String sAuthorId = "";
    public String sCommentId = "";

    public BaseParam getBaseParam() {
        return this.baseParam;
    }

    public void setBaseParam(BaseParam baseParam) {
        this.baseParam = baseParam;
    }

    public String getSCommentId() {
        return this.sCommentId;
    }

    public void setSCommentId(String sCommentId) {
        this.sCommentId = sCommentId;
    }

    public String getSAuthorId() {
        return this.sAuthorId;
    }

    public void setSAuthorId(String sAuthorId) {
        this.sAuthorId = sAuthorId;
    }

    public int getCommentType() {
        return this.commentType;
    }

    public void setCommentType(int commentType) {
        this.commentType = commentType;
    }

    public NimoDelCommentLikeReq() {
        // Each setter gets the field's own initializer value, so the object keeps its defaults: a
        // null baseParam, empty strings and commentType 0.
        setBaseParam(this.baseParam);
        setSCommentId(this.sCommentId);
        setSAuthorId(this.sAuthorId);
        setCommentType(this.commentType);
    }

    public NimoDelCommentLikeReq(BaseParam baseParam, String sCommentId, String sAuthorId, int commentType) {
        setBaseParam(baseParam);
        setSCommentId(sCommentId);
        setSAuthorId(sAuthorId);
        setCommentType(commentType);
    }

    @Override // com.duowan.taf.jce.JceStruct
    public void writeTo(JceOutputStream _os) {
        BaseParam baseParam = this.baseParam;
        if (baseParam != null) {
            _os.write(baseParam, 0);
        }
        if (this.sCommentId != null) {
            _os.write(this.sCommentId, 1);
        }
        if (this.sAuthorId != null) {
            _os.write(this.sAuthorId, 2);
        }
        _os.write(this.commentType, 3);
    }

    @Override // com.duowan.taf.jce.JceStruct
    public void display(StringBuilder _os, int _level) {
        JceDisplayer _ds = new JceDisplayer(_os, _level);
        _ds.display(this.baseParam, "baseParam");
        _ds.display(this.sCommentId, "sCommentId");
        _ds.display(this.sAuthorId, "sAuthorId");
        _ds.display(this.commentType, "commentType");
    }

    @Override // java.lang.Object
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        NimoDelCommentLikeReq t = (NimoDelCommentLikeReq) o;
        if (JceUtil.equals(this.baseParam, t.baseParam) && JceUtil.equals(this.sCommentId, t.sCommentId) && JceUtil.equals(this.sAuthorId, t.sAuthorId) && JceUtil.equals(this.commentType, t.commentType)) {
            return true;
        }
        return false;
    }

    @Override // java.lang.Object
    public int hashCode() {
        // Arrays.hashCode folds the hashes as (((31 + a) * 31 + b) * 31 + c) * 31 + d, in the same
        // field order that equals compares, so equal objects hash equal.
        return Arrays.hashCode(new int[]{JceUtil.hashCode(this.baseParam), JceUtil.hashCode(this.sCommentId), JceUtil.hashCode(this.sAuthorId), JceUtil.hashCode(this.commentType)});
    }

    @Override // com.duowan.taf.jce.JceStruct
    public void readFrom(JceInputStream _is) {
        if (cache_baseParam == null) {
            cache_baseParam = new BaseParam();
        }
        // Every tag is read as optional (false), so an absent tag raises no error. For
        // commentType, the current value is passed in as the fallback.
        setBaseParam((BaseParam) _is.read(cache_baseParam, 0, false));
        setSCommentId(_is.readString(1, false));
        setSAuthorId(_is.readString(2, false));
        setCommentType(_is.read(this.commentType, 3, false));
    }

    @Override // java.lang.Object
    public Object clone() {
        try {
            // Object.clone makes a shallow copy, so the copy and the original share one BaseParam
            // object. The catch is not reached because the class implements Cloneable.
            return super.clone();
        } catch (CloneNotSupportedException e) {
            return null;
        }
    }

    public String className() {
        return "NimoBuss.NimoDelCommentLikeReq";
    }

    public String fullClassName() {
        return "com.calnorel.wup.nimo_buss.NimoDelCommentLikeReq";
    }

    @Override // android.os.Parcelable
    public int describeContents() {
        return 0;
    }

    @Override // android.os.Parcelable
    public void writeToParcel(Parcel dest, int flags) {
        JceOutputStream os = new JceOutputStream();
        // The parcel carries exactly the JCE encoding made by writeTo; flags are ignored.
        writeTo(os);
        dest.writeByteArray(os.toByteArray());
    }
}
