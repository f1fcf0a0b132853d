/*
 * Carries a feed request of seven fields mapped to JCE tags 0 through 6: a nested BaseParam, four
 * strings (bizId, appId, authorId, syncKey) and two ints (feedCount, isSupportAt). writeTo writes
 * the tags in ascending order, skips any null object or string and always writes the two ints.
 * readFrom reads the same tags in the same order, all as optional. writeToParcel and CREATOR send
 * the JCE byte array through a Parcel, so the tag numbering in writeTo and readFrom must stay
 * identical. equals, hashCode and display all cover all seven fields.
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

public class GetInformationFeedByAuthorIdReq extends JceStruct implements Cloneable,Parcelable {
    public BaseParam baseParam = null;
    public String bizId = "";
    public String appId = "";
    public String authorId = "";
    public String syncKey = "";
    public int feedCount = (int) 0;
    public int isSupportAt = (int) 0;

    /**
     * Runs every field's initial value through its setter, so a new instance has a null BaseParam,
     * four empty strings and two zero ints.
     */
    public GetInformationFeedByAuthorIdReq() {
        setBaseParam(this.baseParam);
        setBizId(this.bizId);
        setAppId(this.appId);
        setAuthorId(this.authorId);
        setSyncKey(this.syncKey);
        setFeedCount(this.feedCount);
        setIsSupportAt(this.isSupportAt);
    }
    public String className()
    {
        return "NimoBuss.GetInformationFeedByAuthorIdReq";
    }
    public String fullClassName()
    {
        return "com.calnorel.wup.nimo_buss.GetInformationFeedByAuthorIdReq";
    }
    /**
     * Values are stored as given, with no checks; a null string here is later left out by writeTo.
     */
    public GetInformationFeedByAuthorIdReq(BaseParam baseParam, String bizId, String appId, String authorId, String syncKey, int feedCount, int isSupportAt)
    {
        this.setBaseParam(baseParam);
        this.setBizId(bizId);
        this.setAppId(appId);
        this.setAuthorId(authorId);
        this.setSyncKey(syncKey);
        this.setFeedCount(feedCount);
        this.setIsSupportAt(isSupportAt);
    }
    public Object clone()
    {
        Object o = null;
        try{
            // Shallow copy: the strings and ints are effectively independent, but the clone shares
            // the same BaseParam object.
            o = super.clone();
        }
        catch(CloneNotSupportedException ex)
        {
        }
        return o;
    }
    public void display(StringBuilder sb, int level)
    {
        JceDisplayer _ds=new JceDisplayer(sb, level);
        _ds.display(this.baseParam, "baseParam");
        _ds.display(this.bizId, "bizId");
        _ds.display(this.appId, "appId");
        _ds.display(this.authorId, "authorId");
        _ds.display(this.syncKey, "syncKey");
        _ds.display(this.feedCount, "feedCount");
        _ds.display(this.isSupportAt, "isSupportAt");
    }

    public boolean equals(Object o)
    {
        if (this == o)
            return true;
        if (null == o || getClass() != o.getClass())
            return false;
        GetInformationFeedByAuthorIdReq t = (GetInformationFeedByAuthorIdReq) o;
        // Compares all seven fields in declaration order, and the first difference makes the
        // result false.
        return (true && JceUtil.equals(this.baseParam, t.baseParam) && JceUtil.equals(this.bizId, t.bizId) && JceUtil.equals(this.appId, t.appId) && JceUtil.equals(this.authorId, t.authorId) && JceUtil.equals(this.syncKey, t.syncKey) && JceUtil.equals(this.feedCount, t.feedCount) && JceUtil.equals(this.isSupportAt, t.isSupportAt));
    }

    public void writeToParcel(Parcel parcel, int flags) {
        JceOutputStream jceOutputStream = new JceOutputStream();
        this.writeTo(jceOutputStream);
        parcel.writeByteArray(jceOutputStream.toByteArray());
    }

    /**
     * Shared by every instance and created on the first readFrom; the stream uses it only to learn
     * the struct type for tag 0.
     */
    static BaseParam cache_baseParam;

    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<GetInformationFeedByAuthorIdReq> CREATOR = new Parcelable.Creator<GetInformationFeedByAuthorIdReq>() {
        @Override
        public GetInformationFeedByAuthorIdReq createFromParcel(Parcel source) {
            // The array comes from writeToParcel, so it holds JCE tags 0 through 6, minus any tag
            // that writeTo skipped for null.
            byte[] byteData = source.createByteArray();
            JceInputStream jceInputStream = new JceInputStream();
            jceInputStream.warp(byteData);
            GetInformationFeedByAuthorIdReq result = new GetInformationFeedByAuthorIdReq();
            result.readFrom(jceInputStream);
            return result;
        }

        @Override
        public GetInformationFeedByAuthorIdReq[] newArray(int size) {
            return new GetInformationFeedByAuthorIdReq[size];
        }
    };

    public int hashCode()
    {
        // Arrays.hashCode folds the seven field hashes left to right as result = 31 * result + h,
        // starting from 1, so fields that are equal under equals give equal hashes.
        return Arrays.hashCode(new int[]{JceUtil.hashCode(this.baseParam), JceUtil.hashCode(this.bizId), JceUtil.hashCode(this.appId),
                JceUtil.hashCode(this.authorId), JceUtil.hashCode(this.syncKey), JceUtil.hashCode(this.feedCount),
                JceUtil.hashCode(this.isSupportAt)});
    }
    public void readFrom(JceInputStream _is)
    {
        if (cache_baseParam == null) {
            cache_baseParam = new BaseParam();
        }
        // Every tag in this method is read as optional, so input holding only some fields still
        // decodes, and the rest keep their earlier values or their defaults.
        this.setBaseParam((BaseParam) _is.read(cache_baseParam, 0, false));
        this.setBizId(_is.readString(1, false));
        this.setAppId(_is.readString(2, false));
        this.setAuthorId(_is.readString(3, false));
        this.setSyncKey(_is.readString(4, false));
        // feedCount and isSupportAt pass their current values as the fallback, so both stay 0 on a
        // fresh instance when their tags are absent.
        this.setFeedCount(_is.read(this.feedCount, 5, false));
        this.setIsSupportAt(_is.read(this.isSupportAt, 6, false));
    }
    public void writeTo(JceOutputStream _os)
    {
        // Each null check below drops that tag from the output rather than writing an empty value.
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
        // The ints are written even at 0, so output from writeTo always contains tags 5 and 6.
        _os.write(this.feedCount, 5);
        _os.write(this.isSupportAt, 6);
    }
    public BaseParam getBaseParam() {
        return baseParam;
    }
    public String getBizId() {
        return bizId;
    }
    public String getAppId() {
        return appId;
    }

    public String getAuthorId() {
        return authorId;
    }

    public String getSyncKey() {
        return syncKey;
    }

    public int getFeedCount() {
        return feedCount;
    }

    public int getIsSupportAt() {
        return isSupportAt;
    }

    /**
     * Plain setters with no checks; the constructors and readFrom all assign fields through these.
     */
    public void setBaseParam(BaseParam baseParam) {
        this.baseParam = baseParam;
    }

    public void setBizId(String bizId) {
        this.bizId = bizId;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public void setAuthorId(String authorId) {
        this.authorId = authorId;
    }

    public void setSyncKey(String syncKey) {
        this.syncKey = syncKey;
    }

    public void setFeedCount(int feedCount) {
        this.feedCount = feedCount;
    }

    public void setIsSupportAt(int isSupportAt) {
        this.isSupportAt = isSupportAt;
    }
}
