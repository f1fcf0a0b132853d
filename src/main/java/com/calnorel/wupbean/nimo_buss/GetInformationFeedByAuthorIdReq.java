/*
 * Defines a request message that carries base parameters, a set of string identifiers, a sync key,
 * a feed count and an integer flag, encoded in the JCE tagged binary format. Each field is bound
 * to a fixed numeric tag (0 to 6): writeTo emits the tags in ascending order and readFrom reads
 * the same tags back. Both Parcelable paths reuse that codec, so writeToParcel wraps the JCE bytes
 * in a byte array and CREATOR decodes them into a fresh instance. The equals, hashCode and display
 * methods all walk the same seven fields.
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

public class GetInformationFeedByAuthorIdReq extends JceStruct implements Cloneable, Parcelable {
    /**
     * Shared by every instance and created on the first readFrom call; it is only a template
     * telling the stream which struct type to decode at tag 0, and it never holds this object's
     * data.
     */
    static BaseParam cache_baseParam;
    public BaseParam baseParam = null;
    public String bizId = "";
    public String appId = "";
    public String authorId = "";
    public String syncKey = "";
    public int feedCount = 0;
    public int isSupportAt = 0;

    public static final String WS_FULL_CLASS_NAME = "com.calnorel.wup.nimo_buss.GetInformationFeedByAuthorIdReq";
    public static final String CLASS_NAME = "NimoBuss.GetInformationFeedByAuthorIdReq";

    /**
     * Leaves baseParam null, so writeTo omits tag 0 until a BaseParam is set; the other fields
     * keep their empty-string or zero defaults.
     */
    public GetInformationFeedByAuthorIdReq() {
        setBaseParam((BaseParam) null);
        setBizId(this.bizId);
        setAppId(this.appId);
        setAuthorId(this.authorId);
        setSyncKey(this.syncKey);
        setFeedCount(this.feedCount);
        setIsSupportAt(this.isSupportAt);
    }

    @Override
    public Object clone() {
        Object obj = null;
        try {
            obj = super.clone();
        } catch (CloneNotSupportedException e) {
        }
        return obj;
    }

    @Override
    public void display(StringBuilder sb, int level) {
        JceDisplayer _ds = new JceDisplayer(sb, level);
        _ds.display(this.baseParam, "baseParam");
        _ds.display(this.bizId, "bizId");
        _ds.display(this.appId, "appId");
        _ds.display(this.authorId, "authorId");
        _ds.display(this.syncKey, "syncKey");
        _ds.display(this.feedCount, "feedCount");
        _ds.display(this.isSupportAt, "isSupportAt");
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        GetInformationFeedByAuthorIdReq t = (GetInformationFeedByAuthorIdReq) o;
        if (!JceUtil.equals(this.baseParam, t.baseParam) || !JceUtil.equals(this.bizId, t.bizId) || !JceUtil.equals(this.appId, t.appId) || !JceUtil.equals(this.authorId, t.authorId) || !JceUtil.equals(this.syncKey, t.syncKey) || !JceUtil.equals(this.feedCount, t.feedCount) || !JceUtil.equals(this.isSupportAt, t.isSupportAt)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Hashes the same seven fields that equals compares, so equal objects produce equal hash
        // codes.
        return Arrays.hashCode(new int[]{JceUtil.hashCode(this.baseParam), JceUtil.hashCode(this.bizId), JceUtil.hashCode(this.appId), JceUtil.hashCode(this.authorId), JceUtil.hashCode(this.syncKey), JceUtil.hashCode(this.feedCount), JceUtil.hashCode(this.isSupportAt)});
    }

    public String fullClassName() {
        return WS_FULL_CLASS_NAME;
    }

    public String className() {
        return CLASS_NAME;
    }

    @Override
    public void readFrom(JceInputStream _is) {
        if (cache_baseParam == null) {
            cache_baseParam = new BaseParam();
        }
        setBaseParam((BaseParam) _is.read(cache_baseParam, 0, false));
        setBizId(_is.readString(1, false));
        setAppId(_is.readString(2, false));
        setAuthorId(_is.readString(3, false));
        setSyncKey(_is.readString(4, false));
        // On a fresh instance the fallback is 0, so a stream with no tag 5 leaves feedCount at 0.
        setFeedCount(_is.read(this.feedCount, 5, false));
        setIsSupportAt(_is.read(this.isSupportAt, 6, false));
    }

    @Override
    public void writeTo(JceOutputStream _os) {
        if (this.baseParam != null) {
            _os.write(this.baseParam, 0);
        }
        if (this.bizId != null) {
            _os.write(this.bizId, 1);
        }
        if (this.appId != null) {
            _os.write(this.appId, 2);
        }
        if (this.authorId != null) {
            _os.write(this.authorId, 3);
        }
        if (this.syncKey != null) {
            _os.write(this.syncKey, 4);
        }
        _os.write(this.feedCount, 5);
        _os.write(this.isSupportAt, 6);
    }

    /**
     * Stores the arguments as given, including nulls; a null string here means that tag is left
     * out when writeTo runs.
     */
    public GetInformationFeedByAuthorIdReq(BaseParam baseParam, String bizId, String appId, String authorId, String syncKey, int feedCount, int isSupportAt) {
        setBaseParam(baseParam);
        setBizId(bizId);
        setAppId(appId);
        setAuthorId(authorId);
        setSyncKey(syncKey);
        setFeedCount(feedCount);
        setIsSupportAt(isSupportAt);
    }

    public BaseParam getBaseParam() {
        return this.baseParam;
    }

    public void setBaseParam(BaseParam baseParam) {
        this.baseParam = baseParam;
    }

    public String getBizId() {
        return this.bizId;
    }

    public void setBizId(String bizId) {
        this.bizId = bizId;
    }

    public String getAppId() {
        return this.appId;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public String getAuthorId() {
        return this.authorId;
    }

    public void setAuthorId(String authorId) {
        this.authorId = authorId;
    }

    public String getSyncKey() {
        return this.syncKey;
    }

    public void setSyncKey(String syncKey) {
        this.syncKey = syncKey;
    }

    public int getFeedCount() {
        return this.feedCount;
    }

    public void setFeedCount(int feedCount) {
        this.feedCount = feedCount;
    }

    public int getIsSupportAt() {
        return this.isSupportAt;
    }

    public void setIsSupportAt(int isSupportAt) {
        this.isSupportAt = isSupportAt;
    }

    public static final Creator<GetInformationFeedByAuthorIdReq> CREATOR = new Creator<GetInformationFeedByAuthorIdReq>() {
        @Override
        public GetInformationFeedByAuthorIdReq createFromParcel(Parcel _source) {
            GetInformationFeedByAuthorIdReq _t = new GetInformationFeedByAuthorIdReq();
            JceInputStream _is = new JceInputStream();
            _is.warp(_source.createByteArray());
            _t.readFrom(_is);
            return _t;
        }

        @Override
        public GetInformationFeedByAuthorIdReq[] newArray(int size) {
            return new GetInformationFeedByAuthorIdReq[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        JceOutputStream _os = new JceOutputStream();
        writeTo(_os);
        parcel.writeByteArray(_os.toByteArray());
    }
}
