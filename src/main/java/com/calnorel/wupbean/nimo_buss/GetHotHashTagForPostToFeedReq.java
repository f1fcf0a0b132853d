/*
 * Holds a hot-hashtag request: a BaseParam at tag 0 and an int size at tag 1. writeTo and readFrom
 * define that Jce layout. writeToParcel and CREATOR carry the same bytes through an Android
 * Parcel, so the two paths cannot drift apart.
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

public class GetHotHashTagForPostToFeedReq extends JceStruct implements Cloneable, Parcelable {
    /**
     * Decodes by wrapping the parcel's byte array in a JceInputStream and letting readFrom fill a
     * fresh default instance.
     */
    public static final Parcelable.Creator<GetHotHashTagForPostToFeedReq> CREATOR = new Parcelable.Creator<GetHotHashTagForPostToFeedReq>() {
        @Override
        public GetHotHashTagForPostToFeedReq createFromParcel(Parcel parcelIn) {
            byte[] data = parcelIn.createByteArray();
            JceInputStream jis = new JceInputStream();
            GetHotHashTagForPostToFeedReq result = new GetHotHashTagForPostToFeedReq();
            jis.warp(data);
            result.readFrom(jis);
            return result;
        }

        @Override
        public GetHotHashTagForPostToFeedReq[] newArray(int size) {
            return new GetHotHashTagForPostToFeedReq[size];
        }
    };
    /**
     * Created lazily on the first readFrom and shared by every instance. It tells the stream the
     * struct type of tag 0, while the decoded value goes into baseParam.
     */
    static BaseParam cache_baseParam;
    public BaseParam baseParam = null;
    public int size = 0;

    /**
     * The setters get the initializers, so a new request has baseParam null and size zero.
     */
    public GetHotHashTagForPostToFeedReq() {
        setBaseParam(this.baseParam);
        setSize(this.size);
    }

    public GetHotHashTagForPostToFeedReq(BaseParam baseParam, int size) {
        setBaseParam(baseParam);
        setSize(size);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        // A null baseParam is skipped, while size is always written. With baseParam null and size
        // 20, only tag 1 holding 20 is emitted; reading it back sets size to 20 and finds no tag
        // 0.
        if (this.baseParam != null) {
            jceOutputStream.write(this.baseParam, 0);
        }
        jceOutputStream.write(this.size, 1);
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        if (cache_baseParam == null) {
            cache_baseParam = new BaseParam();
        }
        setBaseParam((BaseParam) jceInputStream.read(cache_baseParam, 0, false));
        // The current size is the fallback, so if tag 1 is absent, size is left as it was.
        setSize(jceInputStream.read(this.size, 1, false));
    }

    public BaseParam getBaseParam() {
        return this.baseParam;
    }

    public void setBaseParam(BaseParam baseParam) {
        this.baseParam = baseParam;
    }

    public int getSize() {
        return this.size;
    }

    public void setSize(int size) {
        this.size = size;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        // Goes through writeTo so the parcel holds the bytes CREATOR expects.
        JceOutputStream jos = new JceOutputStream();
        writeTo(jos);
        out.writeByteArray(jos.toByteArray());
    }

    public String className() {
        return "NimoBuss.GetHotHashTagForPostToFeedReq";
    }

    public String fullClassName() {
        return "com.calnorel.wup.nimo_buss.GetHotHashTagForPostToFeedReq";
    }

    @Override
    public void display(StringBuilder sb, int level) {
        JceDisplayer jd = new JceDisplayer(sb, level);
        jd.display(this.baseParam, "baseParam");
        jd.display(this.size, "size");
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        GetHotHashTagForPostToFeedReq other = (GetHotHashTagForPostToFeedReq) o;
        if (JceUtil.equals(this.baseParam, other.baseParam) && JceUtil.equals(this.size, other.size)) {
            return true;
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Combines the hashes of the two fields equals compares.
        return Arrays.hashCode(new int[]{JceUtil.hashCode(this.baseParam), JceUtil.hashCode(this.size)});
    }

    @Override
    public Object clone() {
        try {
            // Object.clone copies shallowly, so both copies share the BaseParam.
            return super.clone();
        } catch (CloneNotSupportedException e) {
            return null;
        }
    }
}
