/*
 * Holds a response with a list of InformationFeedVo items, an integer more-results flag, a long
 * total, a sync key and a message, encoded in JCE with tags 0 to 4. The writeTo and readFrom
 * methods must keep these tag numbers and types in step. Parcelable support runs through the same
 * JCE bytes, and equals, hashCode and display cover all five fields.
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

public class GetInformationFeedByAuthorIdRsp extends JceStruct implements Cloneable, Parcelable {
    /**
     * Static template list, filled lazily with one empty element so the stream knows the element
     * type to decode at tag 0; every instance shares it.
     */
    static ArrayList<InformationFeedVo> cache_content;
    public ArrayList<InformationFeedVo> content = null;
    public int hasMore = 0;
    /**
     * Declared long, so tag 2 is read and written with the long overloads; changing its type would
     * change the wire form.
     */
    public long totalCount = 0;
    public String syncKey = "";
    public String message = "";

    public static final String WS_FULL_CLASS_NAME = "com.calnorel.wup.nimo_buss.GetInformationFeedByAuthorIdRsp";
    public static final String CLASS_NAME = "NimoBuss.GetInformationFeedByAuthorIdRsp";

    public GetInformationFeedByAuthorIdRsp() {
        setContent((ArrayList<InformationFeedVo>) null);
        setHasMore(this.hasMore);
        setTotalCount(this.totalCount);
        setSyncKey(this.syncKey);
        setMessage(this.message);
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
        _ds.display(this.content, "content");
        _ds.display(this.hasMore, "hasMore");
        _ds.display(this.totalCount, "totalCount");
        _ds.display(this.syncKey, "syncKey");
        _ds.display(this.message, "message");
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        GetInformationFeedByAuthorIdRsp t = (GetInformationFeedByAuthorIdRsp) o;
        if (!JceUtil.equals(this.content, t.content) || !JceUtil.equals(this.hasMore, t.hasMore) || !JceUtil.equals(this.totalCount, t.totalCount) || !JceUtil.equals(this.syncKey, t.syncKey) || !JceUtil.equals(this.message, t.message)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        return Arrays.hashCode(new int[]{JceUtil.hashCode(this.content), JceUtil.hashCode(this.hasMore), JceUtil.hashCode(this.totalCount), JceUtil.hashCode(this.syncKey), JceUtil.hashCode(this.message)});
    }

    public String fullClassName() {
        return WS_FULL_CLASS_NAME;
    }

    public String className() {
        return CLASS_NAME;
    }

    @Override
    public void readFrom(JceInputStream _is) {
        if (cache_content == null) {
            cache_content = new ArrayList<>();
            // Only the type of this element matters to the reader; its field values never reach
            // the decoded result.
            cache_content.add(new InformationFeedVo());
        }
        // The cast through raw ArrayList is needed because the stream returns its result as a
        // plain object whose generic type cannot be checked.
        setContent((ArrayList<InformationFeedVo>) (ArrayList) _is.read(cache_content, 0, false));
        setHasMore(_is.read(this.hasMore, 1, false));
        setTotalCount(_is.read(this.totalCount, 2, false));
        setSyncKey(_is.readString(3, false));
        setMessage(_is.readString(4, false));
    }

    @Override
    public void writeTo(JceOutputStream _os) {
        if (this.content != null) {
            _os.write(this.content, 0);
        }
        _os.write(this.hasMore, 1);
        _os.write(this.totalCount, 2);
        if (this.syncKey != null) {
            _os.write(this.syncKey, 3);
        }
        if (this.message != null) {
            _os.write(this.message, 4);
        }
    }

    /**
     * Keeps a reference to the caller's list, so changes made to that list later show up in this
     * response.
     */
    public GetInformationFeedByAuthorIdRsp(ArrayList<InformationFeedVo> content, int hasMore, long totalCount, String syncKey, String message) {
        setContent(content);
        setHasMore(hasMore);
        setTotalCount(totalCount);
        setSyncKey(syncKey);
        setMessage(message);
    }

    public ArrayList<InformationFeedVo> getContent() {
        return this.content;
    }

    public void setContent(ArrayList<InformationFeedVo> content) {
        this.content = content;
    }

    public int getHasMore() {
        return this.hasMore;
    }

    public void setHasMore(int hasMore) {
        this.hasMore = hasMore;
    }

    public long getTotalCount() {
        return this.totalCount;
    }

    public void setTotalCount(long totalCount) {
        this.totalCount = totalCount;
    }

    public String getSyncKey() {
        return this.syncKey;
    }

    public void setSyncKey(String syncKey) {
        this.syncKey = syncKey;
    }

    public String getMessage() {
        return this.message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public static final Creator<GetInformationFeedByAuthorIdRsp> CREATOR = new Creator<GetInformationFeedByAuthorIdRsp>() {
        @Override
        public GetInformationFeedByAuthorIdRsp createFromParcel(Parcel _source) {
            GetInformationFeedByAuthorIdRsp result = new GetInformationFeedByAuthorIdRsp();
            JceInputStream _is = new JceInputStream();
            _is.warp(_source.createByteArray());
            result.readFrom(_is);
            return result;
        }

        @Override
        public GetInformationFeedByAuthorIdRsp[] newArray(int size) {
            return new GetInformationFeedByAuthorIdRsp[size];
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
