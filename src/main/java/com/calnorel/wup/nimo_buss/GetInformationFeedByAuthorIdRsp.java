/*
 * Holds one page of feed items plus paging fields, and carries them either as tagged JCE bytes or
 * inside an Android Parcel. writeTo and readFrom define the wire layout, with tags 0 to 4 in field
 * order. writeToParcel reuses writeTo and wraps its bytes in one byte array; CREATOR unwraps that
 * array and feeds it to readFrom on a fresh instance. readFrom decodes the list against a static
 * one-element prototype list, which it creates lazily and all instances share.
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

public class GetInformationFeedByAuthorIdRsp extends JceStruct implements Cloneable, Parcelable {

    public ArrayList<InformationFeedVo> content = null;
    public int hasMore = 0;
    public long totalCount = 0;
    public String syncKey = "";
    public String message = "";

    /**
     * Each setter gets the field's own initializer, so a new instance keeps content null, hasMore
     * and totalCount 0, and both strings empty.
     */
    public GetInformationFeedByAuthorIdRsp() {
        setContent(this.content);
        setHasMore(this.hasMore);
        setTotalCount(this.totalCount);
        setSyncKey(this.syncKey);
        setMessage(this.message);
    }


    /**
     * If super.clone throws CloneNotSupportedException, the exception is swallowed and null is
     * returned.
     */
    public Object clone()
    {
        Object o = null;
        try {
            o = super.clone();
        } catch (CloneNotSupportedException e) {
        }
        return o;
    }

    public String className() {
        return "NimoBuss.GetInformationFeedByAuthorIdRsp";
    }

    /**
     * Prints each field with its label through JceDisplayer at the given indent level, in the same
     * order as the wire tags.
     */
    public void display(StringBuilder _os, int _level) {
        JceDisplayer _ds = new JceDisplayer(_os, _level);
        _ds.display(this.content, "content");
        _ds.display(this.hasMore, "hasMore");
        _ds.display(this.totalCount, "totalCount");
        _ds.display(this.syncKey, "syncKey");
        _ds.display(this.message, "message");
    }

    /**
     * Needs the exact same runtime class, so a subclass instance never equals a base instance.
     * Fields are then compared in pairs with JceUtil.equals.
     */
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        GetInformationFeedByAuthorIdRsp that = (GetInformationFeedByAuthorIdRsp) o;

        return (JceUtil.equals(this.content, that.content))
                && (JceUtil.equals(this.hasMore, that.hasMore))
                && (JceUtil.equals(this.totalCount, that.totalCount))
                && (JceUtil.equals(this.syncKey, that.syncKey))
                && (JceUtil.equals(this.message, that.message))
                && true;
    }

    /**
     * Hashes the same five fields that equals compares, so equal objects get equal hashes.
     */
    public int hashCode() {
        return Arrays.hashCode(new int[]{
                JceUtil.hashCode(this.content),
                JceUtil.hashCode(this.hasMore),
                JceUtil.hashCode(this.totalCount),
                JceUtil.hashCode(this.syncKey),
                JceUtil.hashCode(this.message),
        });
    }

    public int describeContents() {
        return 0;
    }

    public String fullClassName() {
        return "com.calnorel.wup.nimo_buss.GetInformationFeedByAuthorIdRsp";
    }

    /**
     * flags is not used. The Parcel gets exactly one byte array, and CREATOR must read it back
     * with createByteArray.
     */
    @Override
    public void writeToParcel(Parcel out, int flags) {
        JceOutputStream _os = new JceOutputStream();
        writeTo(_os);
        out.writeByteArray(_os.toByteArray());
    }

    /**
     * Prototype for decoding tag 0. It is built on the first readFrom call and then reused by
     * every instance.
     */
    static ArrayList<InformationFeedVo> cache_content;

    /**
     * A null list or string is left out of the stream, but both numbers are always written. For
     * example, content null with hasMore 1 and totalCount 25 writes only tags 1 to 4. Tags here
     * must match readFrom.
     */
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

    public void readFrom(JceInputStream _is) {
        // Generics are erased at run time, so the single dummy element is what gives the list
        // reader a type to decode each entry into.
        if (null == cache_content) {
            cache_content = new ArrayList<InformationFeedVo>();
            InformationFeedVo item = new InformationFeedVo();
            cache_content.add(item);
        }
        // Each field is read as optional, so a missing tag does not fail the read. The numeric
        // reads pass the current value, which is kept when the tag is absent.
        setContent((ArrayList<InformationFeedVo>) _is.read(cache_content, 0, false));
        setHasMore(_is.read(this.hasMore, 1, false));
        setTotalCount(_is.read(this.totalCount, 2, false));
        setSyncKey(_is.readString(3, false));
        setMessage(_is.readString(4, false));
    }

    /**
     * Stores the arguments as given, with no null checks. A null list or string is later skipped
     * by writeTo.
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

    /**
     * Rebuilds an instance from the byte array written by writeToParcel: it wraps the bytes in a
     * JceInputStream and decodes them with readFrom into a default-constructed object.
     */
    public static final Creator<GetInformationFeedByAuthorIdRsp> CREATOR = new Creator<GetInformationFeedByAuthorIdRsp>() {
        @Override
        public GetInformationFeedByAuthorIdRsp createFromParcel(Parcel source) {
            byte[] rspByte = source.createByteArray();

            JceInputStream _is = new JceInputStream();
            _is.warp(rspByte);

            GetInformationFeedByAuthorIdRsp _jceStruct = new GetInformationFeedByAuthorIdRsp();
            _jceStruct.readFrom(_is);
            return _jceStruct;
        }

        @Override
        public GetInformationFeedByAuthorIdRsp[] newArray(int size) {
            return new GetInformationFeedByAuthorIdRsp[size];
        }
    };
}
