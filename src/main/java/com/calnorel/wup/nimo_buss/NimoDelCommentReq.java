/*
 * Models a four-field request (a nested BaseParam, a comment id, an author id and an int type)
 * that serializes itself in the JCE tagged format. writeTo emits tags 0 to 3 and readFrom consumes
 * the same tags, so any change to one must be mirrored in the other. Parcel support sits on top of
 * that pair: the JCE bytes travel as a single byte array.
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

public class NimoDelCommentReq extends JceStruct implements Cloneable, Parcelable {
    /**
     * Lazily created by the first readFrom call and shared by all instances afterwards. It serves
     * as the BaseParam template the stream uses when decoding tag 0.
     */
    static BaseParam cache_baseParam;
    public static final Creator<NimoDelCommentReq> CREATOR = new Creator<NimoDelCommentReq>() {
        @Override // android.os.Parcelable$Creator
        public NimoDelCommentReq[] newArray(int size) {
            return new NimoDelCommentReq[size];
        }

        @Override // android.os.Parcelable$Creator
        public NimoDelCommentReq createFromParcel(Parcel source) {
            // Expects the byte array written by writeToParcel and decodes it with readFrom into a
            // new default instance.
            JceInputStream _ins = new JceInputStream();
            _ins.warp(source.createByteArray());
            NimoDelCommentReq _ojbr = new NimoDelCommentReq();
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

    public NimoDelCommentReq() {
        // Re-setting each field to its own initializer keeps the defaults: null baseParam, empty
        // ids and commentType 0.
        setBaseParam(this.baseParam);
        setSCommentId(this.sCommentId);
        setSAuthorId(this.sAuthorId);
        setCommentType(this.commentType);
    }

    public NimoDelCommentReq(BaseParam baseParam, String sCommentId, String sAuthorId, int commentType) {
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
        NimoDelCommentReq t = (NimoDelCommentReq) o;
        if (JceUtil.equals(this.baseParam, t.baseParam) && JceUtil.equals(this.sCommentId, t.sCommentId) && JceUtil.equals(this.sAuthorId, t.sAuthorId) && JceUtil.equals(this.commentType, t.commentType)) {
            return true;
        }
        return false;
    }

    @Override // java.lang.Object
    public int hashCode() {
        // The four JceUtil hashes are combined as (((31 + a) * 31 + b) * 31 + c) * 31 + d, over
        // the same fields and order as equals.
        return Arrays.hashCode(new int[]{JceUtil.hashCode(this.baseParam), JceUtil.hashCode(this.sCommentId), JceUtil.hashCode(this.sAuthorId), JceUtil.hashCode(this.commentType)});
    }

    @Override // com.duowan.taf.jce.JceStruct
    public void readFrom(JceInputStream _is) {
        if (cache_baseParam == null) {
            cache_baseParam = new BaseParam();
        }
        // Each tag is optional, so a missing field does not throw. The int read receives
        // commentType's present value as its fallback.
        setBaseParam((BaseParam) _is.read(cache_baseParam, 0, false));
        setSCommentId(_is.readString(1, false));
        setSAuthorId(_is.readString(2, false));
        setCommentType(_is.read(this.commentType, 3, false));
    }

    @Override // java.lang.Object
    public Object clone() {
        try {
            // Object.clone copies the fields shallowly, so the clone shares the original's
            // BaseParam. The catch branch is not reached because Cloneable is implemented.
            return super.clone();
        } catch (CloneNotSupportedException e) {
            return null;
        }
    }

    public String className() {
        return "NimoBuss.NimoDelCommentReq";
    }

    public String fullClassName() {
        return "com.calnorel.wup.nimo_buss.NimoDelCommentReq";
    }

    @Override // android.os.Parcelable
    public int describeContents() {
        return 0;
    }

    @Override // android.os.Parcelable
    public void writeToParcel(Parcel dest, int flags) {
        JceOutputStream os = new JceOutputStream();
        // Stores the writeTo output as a single byte array; flags are not used.
        writeTo(os);
        dest.writeByteArray(os.toByteArray());
    }
}
