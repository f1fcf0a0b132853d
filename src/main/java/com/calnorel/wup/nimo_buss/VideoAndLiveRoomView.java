/*
 * Holds one display entry that pairs an int type with an optional live-room view and an optional
 * video view. writeTo and readFrom use tags 0, 1 and 2 in the same order. writeToParcel and
 * CREATOR carry that same JCE encoding as a single byte array, so a Parcel round trip is one
 * encode followed by one decode. readFrom relies on the two static cache fields at the bottom,
 * which are created on first read and shared by every instance as type templates.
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

/**
 * 在线直播 和 video 的显示模型
 */
public class VideoAndLiveRoomView extends JceStruct implements Cloneable, Parcelable
{
    // 在线还是video
    public int type = 0;

    // 直播信息
    public LiveRoomView liveRoomview = null;

    // video 信息
    public LiveVideoView liveVideoView = null;

    /**
     * Leaves type at 0 and both views null; CREATOR builds this empty entry before filling it with
     * readFrom.
     */
    public VideoAndLiveRoomView()
    {
        setType(0);
        setLiveRoomview(liveRoomview);
        setLiveVideoView(liveVideoView);
    }

    public void display(StringBuilder _os, int _level)
    {
        JceDisplayer _ds = new JceDisplayer(_os, _level);
        _ds.display(type, "type");
        _ds.display(liveRoomview, "liveRoomview");
        _ds.display(liveVideoView, "liveVideoView");
    }

    /**
     * Entries are equal only when they have the same runtime class and all three fields match
     * through JceUtil.equals.
     */
    public boolean equals(Object _o)
    {
        if (this == _o)
            return true;
        if (null == _o || getClass() != _o.getClass())
            return false;

        VideoAndLiveRoomView _t = (VideoAndLiveRoomView) _o;
        return (true && JceUtil.equals(type, _t.type) && JceUtil.equals(liveRoomview, _t.liveRoomview)
                && JceUtil.equals(liveVideoView, _t.liveVideoView));
    }

    /**
     * Hashes the same three fields that equals compares, so equal entries hash alike;
     * Arrays.hashCode folds the slots as 31*(31*(31+h0)+h1)+h2.
     */
    @Override
    public int hashCode()
    {
        int[] _a = new int[3];
        _a[0] = JceUtil.hashCode(type);
        _a[1] = JceUtil.hashCode(liveRoomview);
        _a[2] = JceUtil.hashCode(liveVideoView);
        return Arrays.hashCode(_a);
    }

    public int getType()
    {
        return type;
    }

    public void setType(int type)
    {
        this.type = type;
    }

    public LiveRoomView getLiveRoomview()
    {
        return liveRoomview;
    }

    public void setLiveRoomview(LiveRoomView liveRoomview)
    {
        this.liveRoomview = liveRoomview;
    }

    public LiveVideoView getLiveVideoView()
    {
        return liveVideoView;
    }

    public void setLiveVideoView(LiveVideoView liveVideoView)
    {
        this.liveVideoView = liveVideoView;
    }

    public VideoAndLiveRoomView(int type_, LiveRoomView liveRoomview_, LiveVideoView liveVideoView_)
    {
        setType(type_);
        setLiveRoomview(liveRoomview_);
        setLiveVideoView(liveVideoView_);
    }

    /**
     * Reads the tags in the order writeTo writes them, passing the current type as the fallback
     * for optional tag 0.
     */
    public void readFrom(JceInputStream _is)
    {
        setType(_is.read(type, 0, false));

        // The template is built once and reused; it tells the stream which struct type to decode
        // tag 1 as.
        if (cache_liveRoomview == null)
        {
            cache_liveRoomview = new LiveRoomView();
        }
        setLiveRoomview((LiveRoomView) _is.read(cache_liveRoomview, 1, false));

        if (cache_liveVideoView == null)
        {
            cache_liveVideoView = new LiveVideoView();
        }
        setLiveVideoView((LiveVideoView) _is.read(cache_liveVideoView, 2, false));
    }

    /**
     * type is always written, but a null view is skipped, so an entry with only a live room set
     * writes tags 0 and 1 and no tag 2.
     */
    public void writeTo(JceOutputStream _os)
    {
        _os.write(type, 0);
        if (null != liveRoomview)
        {
            _os.write(liveRoomview, 1);
        }
        if (null != liveVideoView)
        {
            _os.write(liveVideoView, 2);
        }
    }

    /**
     * Delegates to super.clone(); if that throws CloneNotSupportedException, null is returned.
     */
    public Object clone()
    {
        Object o = null;
        try
        {
            o = super.clone();
        }
        catch (CloneNotSupportedException e)
        {
        }
        return o;
    }

    @Override
    public int describeContents()
    {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel _out, int _flags)
    {
        // Encodes with writeTo and stores the result as one byte array, which createFromParcel
        // must read back as exactly one array.
        JceOutputStream _os = new JceOutputStream();
        writeTo(_os);
        final byte[] _buf = _os.toByteArray();
        _out.writeByteArray(_buf);
    }

    public static final Creator<VideoAndLiveRoomView> CREATOR = new Creator<VideoAndLiveRoomView>()
    {
        public VideoAndLiveRoomView createFromParcel(Parcel _in)
        {
            final byte[] _buf = _in.createByteArray();
            JceInputStream _is = new JceInputStream();
            _is.warp(_buf);
            VideoAndLiveRoomView _r = new VideoAndLiveRoomView();
            _r.readFrom(_is);
            return _r;
        }

        public VideoAndLiveRoomView[] newArray(int size)
        {
            return new VideoAndLiveRoomView[size];
        }
    };

    public String fullClassName()
    {
        return "com.calnorel.wup.nimo_buss.VideoAndLiveRoomView";
    }

    public String className()
    {
        return "NimoBuss.VideoAndLiveRoomView";
    }

    static LiveRoomView cache_liveRoomview;
    static LiveVideoView cache_liveVideoView;
}
