/*
 * Holds one page of video search results as a JCE struct that can also cross Android process
 * boundaries as a Parcelable. writeTo and readFrom convert the struct to and from the JCE tagged
 * binary form using tags 0 to 2. writeToParcel and CREATOR reuse that same encoding, so the Parcel
 * carries a single byte array rather than field-by-field values. The static cacheVideos list is
 * shared by every instance. It is built on the first readFrom and reused afterwards.
 */
package com.calnorel.wup.tafsearchuimodel;

import android.os.Parcel;
import android.os.Parcelable;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;
import com.calnorel.wup.nimo_buss.LiveVideoView;

import java.util.ArrayList;

public class ResultVideoRsp extends JceStruct implements Cloneable, Parcelable {

    public ArrayList<LiveVideoView> videos = null;
    public int moreVideos = 0;
    public int total = 0;

    /**
     * Passes each field's own initializer through its setter, so a new instance starts with a null
     * list and both counts at zero.
     */
    public ResultVideoRsp() {
        setVideos(videos);
        setMoreVideos(moreVideos);
        setTotal(total);
    }

    public ResultVideoRsp(ArrayList<LiveVideoView> videos, int moreVideos, int total) {
        setVideos(videos);
        setMoreVideos(moreVideos);
        setTotal(total);
    }

    /**
     * Object.clone gives a shallow copy, so the clone and the original share the same videos list.
     */
    @Override
    public Object clone() {
        Object o = null;
        try {
            o = super.clone();
        } catch (CloneNotSupportedException e) {
            // not reachable, the class implements Cloneable
        }
        return o;
    }

    @Override
    public void display(StringBuilder sb, int level) {
        JceDisplayer _ds = new JceDisplayer(sb, level);
        _ds.display(videos, "videos");
        _ds.display(moreVideos, "moreVideos");
        _ds.display(total, "total");
    }

    @Override
    public boolean equals(Object o) {
        if (this == o)
            return true;
        if (o == null || getClass() != o.getClass())
            return false;
        ResultVideoRsp t = (ResultVideoRsp) o;
        return (
                JceUtil.equals(videos, t.videos) &&
                        JceUtil.equals(moreVideos, t.moreVideos) &&
                        JceUtil.equals(total, t.total)
        );
    }

    public int getMoreVideos() {
        return moreVideos;
    }

    public int getTotal() {
        return total;
    }

    public ArrayList<LiveVideoView> getVideos() {
        return videos;
    }

    @Override
    public int hashCode() {
        int result = 1;
        result = 31 * result + JceUtil.hashCode(videos);
        result = 31 * result + JceUtil.hashCode(moreVideos);
        result = 31 * result + JceUtil.hashCode(total);
        return result;
    }

    /**
     * Has one element that gives the reader a template for decoding list items. It is shared
     * across all instances.
     */
    static ArrayList<LiveVideoView> cacheVideos;

    /**
     * The reading tags must match the ones writeTo uses. The current field values are passed as
     * fallbacks for tags that are absent, because every field is read as optional.
     */
    @Override
    public void readFrom(JceInputStream _is) {
        if (cacheVideos == null) {
            cacheVideos = new ArrayList<>();
            LiveVideoView _item = new LiveVideoView();
            cacheVideos.add(_item);
        }
        setVideos((ArrayList<LiveVideoView>) _is.read(cacheVideos, 0, false));
        setMoreVideos((int) _is.read(moreVideos, 1, false));
        setTotal((int) _is.read(total, 2, false));
    }

    public void setMoreVideos(int moreVideos) {
        this.moreVideos = moreVideos;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public void setVideos(ArrayList<LiveVideoView> videos) {
        this.videos = videos;
    }

    /**
     * A null list is left out entirely, so its tag 0 is absent on the wire. Both ints are always
     * written.
     */
    @Override
    public void writeTo(JceOutputStream _os) {
        if (videos != null) {
            _os.write(videos, 0);
        }
        _os.write(moreVideos, 1);
        _os.write(total, 2);
    }

    public String className() {
        return "NimoAnalysis.ResultVideoRsp";
    }

    public String fullClassName() {
        return "com.calnorel.wup.tafsearchuimodel.ResultVideoRsp";
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Encodes the whole struct with writeTo and stores it as one byte array. createFromParcel must
     * read that array back with createByteArray.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        JceOutputStream _os = new JceOutputStream();
        this.writeTo(_os);
        dest.writeByteArray(_os.toByteArray());
    }

    /**
     * Rebuilds an instance by wrapping the parcelled bytes in a JceInputStream and running
     * readFrom on a default-constructed object.
     */
    public static final Creator<ResultVideoRsp> CREATOR = new Creator<ResultVideoRsp>() {
        @Override
        public ResultVideoRsp createFromParcel(Parcel _source) {
            byte[] bytes = _source.createByteArray();
            JceInputStream _is = new JceInputStream();
            _is.warp(bytes);
            ResultVideoRsp t = new ResultVideoRsp();
            t.readFrom(_is);
            return t;
        }

        @Override
        public ResultVideoRsp[] newArray(int size) {
            return new ResultVideoRsp[size];
        }
    };
}
