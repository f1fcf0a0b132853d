/*
 * Carries a page of feed items together with a more-flag, a sync key and a message, encoded in JCE
 * under tags 0 to 3. readFrom reads those tags back as optional fields. It uses a one-element
 * sample list, created once and shared by all instances, to decode tag 0. The Parcelable methods
 * wrap the same encoding in a single byte array, so a parcel round trip is writeTo followed by
 * readFrom on a new instance.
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

public class GetFollowPostFeedRsp extends JceStruct implements Cloneable, Parcelable {
    /**
     * Null by default, so a fresh response leaves tag 0 out when written.
     */
    public java.util.ArrayList<InformationFeedVo> content = null;

    /**
     * Written unconditionally as tag 1, even when it is 0.
     */
    public int hasMore = 0;

    public String syncKey = "";

    public String message = "";

    /**
     * Only content is null after this constructor. The other fields keep their declared defaults,
     * so writeTo emits tags 1 to 3.
     */
    public GetFollowPostFeedRsp() {
        setContent(this.content);
        setHasMore(this.hasMore);
        setSyncKey(this.syncKey);
        setMessage(this.message);
    }

    public GetFollowPostFeedRsp(java.util.ArrayList<InformationFeedVo> content, int hasMore, String syncKey, String message) {
        setContent(content);
        setHasMore(hasMore);
        setSyncKey(syncKey);
        setMessage(message);
    }

    public String className() {
        return "NimoBuss.GetFollowPostFeedRsp";
    }

    public String fullClassName() {
        return "com.calnorel.wup.nimo_buss.GetFollowPostFeedRsp";
    }

    public void setContent(java.util.ArrayList<InformationFeedVo> content) {
        this.content = content;
    }

    public java.util.ArrayList<InformationFeedVo> getContent() {
        return this.content;
    }

    public void setHasMore(int hasMore) {
        this.hasMore = hasMore;
    }

    public int getHasMore() {
        return this.hasMore;
    }

    public void setSyncKey(String syncKey) {
        this.syncKey = syncKey;
    }

    public String getSyncKey() {
        return this.syncKey;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getMessage() {
        return this.message;
    }

    public void writeTo(JceOutputStream _os) {
        if (null != this.content) {
            _os.write(this.content, 0);
        }
        _os.write(this.hasMore, 1);
        if (null != this.syncKey) {
            _os.write(this.syncKey, 2);
        }
        if (null != this.message) {
            _os.write(this.message, 3);
        }
    }

    /**
     * The sample holds one InformationFeedVo. It is built on the first readFrom and reused so the
     * reader knows the element type of tag 0.
     */
    static java.util.ArrayList<InformationFeedVo> cache_content;

    public void readFrom(JceInputStream _is) {
        if (null == cache_content) {
            cache_content = new java.util.ArrayList<InformationFeedVo>();
            InformationFeedVo feedVo = new InformationFeedVo();
            cache_content.add(feedVo);
        }
        // Tags are read in the same ascending order that writeTo uses.
        this.setContent((java.util.ArrayList<InformationFeedVo>) _is.read(cache_content, 0, false));
        this.setHasMore(_is.read(this.hasMore, 1, false));
        // readString takes no fallback, unlike the int read above, which keeps the current value
        // when tag 1 is missing.
        this.setSyncKey(_is.readString(2, false));
        this.setMessage(_is.readString(3, false));
    }

    public void display(StringBuilder _os, int _level) {
        JceDisplayer _ds = new JceDisplayer(_os, _level);
        _ds.display(this.content, "content");
        _ds.display(this.hasMore, "hasMore");
        _ds.display(this.syncKey, "syncKey");
        _ds.display(this.message, "message");
    }

    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        GetFollowPostFeedRsp that = (GetFollowPostFeedRsp) o;

        // All four fields must match, compared in tag order.
        return !(!JceUtil.equals(this.content, that.content)
                || !JceUtil.equals(this.hasMore, that.hasMore)
                || !JceUtil.equals(this.syncKey, that.syncKey)
                || !JceUtil.equals(this.message, that.message));
    }

    public int hashCode() {
        // Arrays.hashCode combines the four per-field hashes in order, so objects that are equal
        // under equals get equal hashes.
        return Arrays.hashCode(new int[]{
                JceUtil.hashCode(this.content),
                JceUtil.hashCode(this.hasMore),
                JceUtil.hashCode(this.syncKey),
                JceUtil.hashCode(this.message)
        });
    }

    public Object clone() {
        Object o = null;

        try {
            o = super.clone();
        }
        catch (CloneNotSupportedException e) {
        }

        // Returns null when the superclass refuses to clone.
        return o;
    }

    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<GetFollowPostFeedRsp> CREATOR = new Parcelable.Creator<GetFollowPostFeedRsp>() {
        public GetFollowPostFeedRsp createFromParcel(Parcel _input) {
            // Reads the one byte array that writeToParcel emits before decoding it.
            byte[] b = _input.createByteArray();
            JceInputStream is = new JceInputStream();
            is.warp(b);
            GetFollowPostFeedRsp _t = new GetFollowPostFeedRsp();
            _t.readFrom(is);
            return _t;
        }

        public GetFollowPostFeedRsp[] newArray(int size) {
            return new GetFollowPostFeedRsp[size];
        }
    };

    /**
     * Encodes with writeTo first, then copies the bytes into the parcel as one array. flags is
     * ignored.
     */
    public void writeToParcel(Parcel _output, int flags) {
        JceOutputStream os = new JceOutputStream();
        this.writeTo(os);
        _output.writeByteArray(os.toByteArray());
    }

}
