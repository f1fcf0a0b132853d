/*
 * Holds a request made of a BaseParam struct, a comment id, a sync key, a count and a comment
 * type, and encodes it in the JCE tagged binary format at tags 0 to 4 in that order. writeTo and
 * readFrom use the same tag for each field, so adding or renumbering a field means editing both.
 * For Parcel transport the object is turned into one JCE byte array by writeToParcel, and CREATOR
 * wraps that array in a stream and rebuilds the request with readFrom.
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

public class NimoGetSubCommentListReq extends JceStruct implements Cloneable, Parcelable {
    /**
     * Creates a default request and populates it through readFrom from the bytes writeToParcel
     * stored.
     */
    public static final Creator<NimoGetSubCommentListReq> CREATOR = new Creator<NimoGetSubCommentListReq>() {
        public NimoGetSubCommentListReq createFromParcel(Parcel _os) {
            JceInputStream _is = new JceInputStream();
            _is.warp(_os.createByteArray());
            NimoGetSubCommentListReq _tmpObj = new NimoGetSubCommentListReq();
            _tmpObj.readFrom(_is);
            return _tmpObj;
        }

        public NimoGetSubCommentListReq[] newArray(int size) {
            return new NimoGetSubCommentListReq[size];
        }
    };
    /**
     * Template BaseParam created once on the first readFrom and shared by all instances; the
     * stream uses it to know which struct type to decode at tag 0.
     */
    static BaseParam cache_baseParam;
    public BaseParam baseParam = null;
    public int commentType = 0;
    public int iCount = 0;
    public String sCommentId = "";
    public String sSyncKey = "";

    /**
     * Runs each declared default through its setter; baseParam stays null, so writeTo skips tag 0
     * for a request built this way until a BaseParam is set.
     */
    public NimoGetSubCommentListReq() {
        setBaseParam(this.baseParam);
        setSCommentId(this.sCommentId);
        setSSyncKey(this.sSyncKey);
        setICount(this.iCount);
        setCommentType(this.commentType);
    }

    /**
     * Stores the arguments as given with no null checks; a null baseParam, sCommentId or sSyncKey
     * is later dropped by writeTo instead of being written.
     */
    public NimoGetSubCommentListReq(BaseParam baseParam, String sCommentId, String sSyncKey, int iCount, int commentType) {
        setBaseParam(baseParam);
        setSCommentId(sCommentId);
        setSSyncKey(sSyncKey);
        setICount(iCount);
        setCommentType(commentType);
    }

    /**
     * Answers null when cloning is refused, so callers must handle a null result.
     */
    public Object clone() {
        try {
            return super.clone();
        } catch (CloneNotSupportedException e) {
            return null;
        }
    }

    public String className() {
        return "NimoBuss.NimoGetSubCommentListReq";
    }

    public void display(StringBuilder _os, int _level) {
        JceDisplayer _ds = new JceDisplayer(_os, _level);
        _ds.display(this.baseParam, "baseParam");
        _ds.display(this.sCommentId, "sCommentId");
        _ds.display(this.sSyncKey, "sSyncKey");
        _ds.display(this.iCount, "iCount");
        _ds.display(this.commentType, "commentType");
    }

    /**
     * All five fields must match through JceUtil.equals, and an object of any other class,
     * subclasses included, is never equal.
     */
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        NimoGetSubCommentListReq other = (NimoGetSubCommentListReq) o;
        if (JceUtil.equals(this.baseParam, other.baseParam) && JceUtil.equals(this.sCommentId, other.sCommentId) && JceUtil.equals(this.sSyncKey, other.sSyncKey) && JceUtil.equals(this.iCount, other.iCount) && JceUtil.equals(this.commentType, other.commentType)) {
            return true;
        }
        return false;
    }

    public String fullClassName() {
        return "com.calnorel.wup.nimo_buss.NimoGetSubCommentListReq";
    }

    public BaseParam getBaseParam() {
        return this.baseParam;
    }

    public int getCommentType() {
        return this.commentType;
    }

    public int getICount() {
        return this.iCount;
    }

    public String getSCommentId() {
        return this.sCommentId;
    }

    public String getSSyncKey() {
        return this.sSyncKey;
    }

    /**
     * Hashes the same five fields equals compares, in the same order, so equal requests hash
     * alike.
     */
    public int hashCode() {
        return Arrays.hashCode(new int[]{JceUtil.hashCode(this.baseParam), JceUtil.hashCode(this.sCommentId), JceUtil.hashCode(this.sSyncKey), JceUtil.hashCode(this.iCount), JceUtil.hashCode(this.commentType)});
    }

    /**
     * Reads tags 0 to 4 as optional; for iCount and commentType the current value is passed as the
     * fallback kept when that tag is absent.
     */
    public void readFrom(JceInputStream _is) {
        if (cache_baseParam == null) {
            cache_baseParam = new BaseParam();
        }
        // The cached instance only tells the stream what to decode; the BaseParam stored here is
        // the one the stream returns.
        setBaseParam((BaseParam) _is.read((JceStruct) cache_baseParam, 0, false));
        setSCommentId(_is.readString(1, false));
        setSSyncKey(_is.readString(2, false));
        setICount(_is.read(this.iCount, 3, false));
        setCommentType(_is.read(this.commentType, 4, false));
    }

    public void setBaseParam(BaseParam baseParam) {
        this.baseParam = baseParam;
    }

    public void setCommentType(int commentType) {
        this.commentType = commentType;
    }

    public void setICount(int iCount) {
        this.iCount = iCount;
    }

    public void setSCommentId(String sCommentId) {
        this.sCommentId = sCommentId;
    }

    public void setSSyncKey(String sSyncKey) {
        this.sSyncKey = sSyncKey;
    }

    /**
     * Object fields are written only when non-null, while iCount and commentType are always
     * written; for example a request with only sCommentId, iCount 20 and commentType 1 set emits
     * tags 1, 3 and 4.
     */
    public void writeTo(JceOutputStream _os) {
        if (this.baseParam != null) {
            _os.write(this.baseParam, 0);
        }
        if (this.sCommentId != null) {
            _os.write(this.sCommentId, 1);
        }
        if (this.sSyncKey != null) {
            _os.write(this.sSyncKey, 2);
        }
        _os.write(this.iCount, 3);
        _os.write(this.commentType, 4);
    }

    public int describeContents() {
        return 0;
    }

    /**
     * Ignores flags and places the full JCE encoding in the parcel as one byte array, the shape
     * CREATOR reads back.
     */
    public void writeToParcel(Parcel parcel, int flags) {
        JceOutputStream _os = new JceOutputStream();
        writeTo(_os);
        parcel.writeByteArray(_os.toByteArray());
    }
}
